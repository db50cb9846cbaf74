package com.zalvazo.plus.view.mvpview;

/**
 * View of ExractionCommisionPresenter; implemented by ApplicationForMaidActivity.
 */
public interface ExractionCommisionMvpView extends TipCommonMvpView {

    void onSuccess(int code);
}
