/*
 * A single callback passes the fetched short-news list to the screen, alongside the shared toast
 * and loading methods.
 */
package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.ShortNewsListInfo;

import java.util.List;

/**
 * View of GetShortNewsListPresenter; implemented by HomeRefreshFragment.
 */
public interface GetShortNewsListMvpView extends TipCommonMvpView {

    void onSuccessGetShortNewsList(List<ShortNewsListInfo> newsBeanList);
}
