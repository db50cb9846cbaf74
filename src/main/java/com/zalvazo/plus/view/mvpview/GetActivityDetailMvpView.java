package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.ActivityDetailInfo;

/**
 * View of GetActivityDetailPresenter; implemented by HotActivitysDetailsActivity.
 */
public interface GetActivityDetailMvpView extends TipCommonMvpView {

    void onSuccessGetDetail(ActivityDetailInfo info);
}
