/*
 * Lets a presenter deliver one activity's detail object to the screen, or an int code when the
 * request fails.
 */
package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.MyActivityDetailInfo;

/**
 * View of GetMyActivityDetailPresenter; implemented by MyActivityDetailActivity.
 */
public interface GetMyActivityDetailMvpView extends TipCommonMvpView {

    void onSuccessGetActivityDetail(MyActivityDetailInfo detailInfo);

    void onFail(int code);
}
