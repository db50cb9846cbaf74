package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.base.ResultBase;

/**
 * View of GetCommentAuthorityPresenter; implemented by HouseDetailActivity.
 */
public interface GetCommentAuthorityMvpView extends TipCommonMvpView {

    void onSuccessGetCommentAuthority(ResultBase result);
}
