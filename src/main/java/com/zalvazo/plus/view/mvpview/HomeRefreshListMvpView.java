/*
 * Paged-list callbacks: a response notice, the page result, separate refresh and load-more
 * results, and a failure whose code is a String. It does not extend TipCommonMvpView.
 */
package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.base.ResultBase;

/**
 * View of HomeRefreshListPresenter, MyActivitysRefreshListPresenter, NewsRefreshListPresenter;
 * implemented by NewsRefreshFragment, HomeRefreshFragment, MyActivitysRefreshFragment.
 */
public interface HomeRefreshListMvpView {

    void onLoadResponse(String url, int loadType);

    void onPageResult(ResultBase result, PageInfoBase pageInfo);

    void onRefreshResult(PageInfoBase data, String message);

    void onLoadMoreResult(PageInfoBase data, String message);

    void showLoadFair(String str, String code);
}
