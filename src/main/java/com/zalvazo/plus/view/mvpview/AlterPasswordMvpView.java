package com.zalvazo.plus.view.mvpview;

/**
 * View of AlterPasswordPresenter; implemented by AlterPasswordActivity.
 */
public interface AlterPasswordMvpView extends TipCommonMvpView {

    void alterPasswordSuccess();
}
