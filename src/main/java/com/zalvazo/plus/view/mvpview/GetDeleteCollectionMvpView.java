package com.zalvazo.plus.view.mvpview;

/**
 * View of DeleteCollectionPresenter; implemented by HouseDetailActivity.
 */
public interface GetDeleteCollectionMvpView extends TipCommonMvpView {

    void onSuccessDeleteCollection(String msg);

    void onFailDeleteCollection(int code);
}
