package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.base.ResultBase;

/**
 * View of GetCancelSignupPresenter; implemented by MyActivityDetailActivity.
 */
public interface GetCancelSignupMvpView extends TipCommonMvpView {

    void onSuccessGetCancelSignup(ResultBase info);

    void onFail(int code);
}
