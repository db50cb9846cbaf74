/*
 * Separate success callbacks for setting and cancelling a thumbs-up, each with the raw result,
 * plus one shared failure code.
 */
package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.base.ResultBase;

/**
 * View of GetThumbsUpPresenter; implemented by CommentViewAllActivity.
 */
public interface GetThumbsMvpView extends TipCommonMvpView {

    void onSuccessSetThumbsUp(ResultBase result);

    void onSuccessCancelThumbsUp(ResultBase result);

    void onFail(int code);
}
