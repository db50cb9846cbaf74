/*
 * A single callback that delivers the loaded ActivePicturesInfo list, along with
 * TipCommonMvpView's common callbacks.
 */
package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.ActivePicturesInfo;

import java.util.List;

/**
 * View of GetActivePicturesPresenter; implemented by HomeRefreshFragment.
 */
public interface GetActivePicturesMvpView extends TipCommonMvpView {

    void onSuccessGetActivePictures(List<ActivePicturesInfo> articleList);
}
