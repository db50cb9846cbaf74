/*
 * Paged-list callbacks like HomeRefreshListMvpView's, but with an int failure code, results for
 * answers without paging and an empty-list notice keyed by a String load type. It does not extend
 * TipCommonMvpView.
 */
package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.base.ResultBase;

/**
 * View of RefreshListPresenter; implemented by RefreshBaseActivity, RefreshBaseFragment.
 */
public interface RefreshListMvpView {

    void onLoadResponse(String url, int loadType);

    void onPageResult(ResultBase result, PageInfoBase pageInfo);

    void onRefreshResult(PageInfoBase data, String message);

    void onLoadMoreResult(PageInfoBase data, String message);

    void showLoadFail(String str, int code);

    void onRefreshNoPageResult(ResultBase result, String loadType);

    void onLoadMoreNoPageResult(ResultBase result, String loadType);

    void showEmpty(String loadType);
}
