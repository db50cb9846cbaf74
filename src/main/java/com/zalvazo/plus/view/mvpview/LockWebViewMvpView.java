package com.zalvazo.plus.view.mvpview;

/**
 * View of LockWebViewPresenter; implemented by LockWebViewActivity.
 */
public interface LockWebViewMvpView extends TipCommonMvpView {

    void onLockSuccess();
}
