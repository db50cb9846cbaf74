package com.zalvazo.plus.view.mvpview;

/**
 * View of HouseWebViewPresenter; implemented by HouseWebViewActivity.
 */
public interface HouseWebViewMvpView extends TipCommonMvpView {

    void onGetIsCollectSuccess(int isCollected);

    void onCollectHouseSuccess();

    void onCancelCollectHouseSuccess();
}
