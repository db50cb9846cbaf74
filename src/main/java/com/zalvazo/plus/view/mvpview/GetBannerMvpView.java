package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.BannerInfo;

import java.util.List;

/**
 * View of GetBannerPresenter; implemented by HomeRefreshFragment.
 */
public interface GetBannerMvpView extends TipCommonMvpView {

    void onSuccessGetBanners(List<BannerInfo> bannerInfoList);
}
