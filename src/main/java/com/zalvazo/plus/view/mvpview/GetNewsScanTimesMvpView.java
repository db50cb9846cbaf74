package com.zalvazo.plus.view.mvpview;

/**
 * View of GetNewsScanTimesPresenter; implemented by NewsRefreshFragment.
 */
public interface GetNewsScanTimesMvpView extends TipCommonMvpView {

    void onNewsViewCounted(boolean result);
}
