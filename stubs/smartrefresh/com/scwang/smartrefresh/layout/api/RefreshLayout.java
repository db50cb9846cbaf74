// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served by any registry): the calls the app makes on a refresh layout.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends the running refresh at once. */
    RefreshLayout finishRefresh();

    /** Ends the running refresh after delayed ms. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    /** True stops further load-more and shows the no-more-data footer. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Starts a refresh as if the user had pulled; false if one is already running. */
    boolean autoRefresh();

    RefreshFooter getRefreshFooter();

    /** The layout itself, as a view. */
    ViewGroup getLayout();
}
