// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served by any registry): the calls the app makes on the refresh layout its listeners are handed.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {
    /** Ends the running refresh at once. */
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** True stops further load-more and shows the no-more-data footer. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** The layout itself, as a view. */
    ViewGroup getLayout();
}
