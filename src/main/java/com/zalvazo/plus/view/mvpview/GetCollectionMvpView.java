package com.zalvazo.plus.view.mvpview;

/**
 * View of CollectionPresenter; implemented by HouseDetailActivity.
 */
public interface GetCollectionMvpView extends TipCommonMvpView {

    void onSuccessGetCollection(String msg);

    void onFailGetCollection(int code);
}
