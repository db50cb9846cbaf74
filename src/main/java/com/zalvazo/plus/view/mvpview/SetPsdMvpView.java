package com.zalvazo.plus.view.mvpview;

/**
 * View of SetPsdPresenter; implemented by ChangePayPsdActivity, ForgetPayPsdActivity,
 * SettingPayPsdActivity.
 */
public interface SetPsdMvpView extends TipCommonMvpView {

    void setPsdSuccess(int code);
}
