package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.NewHouseDetailInfo;

/**
 * View of HouseDetaiPresenter; implemented by HouseDetailActivity.
 */
public interface HouseDetailMvpView extends TipCommonMvpView {

    void onSuccess(NewHouseDetailInfo newHouseDetailInfo);
}
