package com.zalvazo.plus.view.mvpview;

/**
 * View of OpinionFeedBackPresenter; implemented by OpinionFeedBackActivity.
 */
public interface OpinionFeedBackMvpView extends TipCommonMvpView {

    void addFeedBackSuccess(int code);

    void error(int error);
}
