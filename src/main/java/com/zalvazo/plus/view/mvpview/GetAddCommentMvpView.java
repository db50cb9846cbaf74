package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.base.ResultBase;

/**
 * View of GetAddCommentPresenter; implemented by WriteCommentActivity.
 */
public interface GetAddCommentMvpView extends TipCommonMvpView {

    void onSuccessAddComment(ResultBase base);

    void onFail(int errorCode);
}
