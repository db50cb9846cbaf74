package com.zalvazo.plus.view.mvpview;

/**
 * View of WithDrawPresenter; implemented by InputPayPasswordActivity, WithdrawCashAvtivtiy.
 */
public interface WithDrawMvpView extends TipCommonMvpView {

    void onSuccess();

    void onFail(int errorCode);
}
