package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.SignInfo;

/**
 * View of GetSignupPresenter; implemented by HotActivitysDetailsActivity.
 */
public interface GetSignupMvpView extends TipCommonMvpView {

    void onSuccessGetSignup(SignInfo info);

    void onFail(int code);
}
