package com.zalvazo.plus.view.mvpview;

/**
 * View of SetPasswordPresenter; implemented by SetPasswordActivity.
 */
public interface SetPasswordMvpView extends TipCommonMvpView {

    void setPasswordSuccess();
}
