// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (not served by any registry): the footer under the content.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
    /** Shows or hides the no-more-data state; returns true when it was taken. */
    boolean setNoMoreData(boolean noMoreData);
}
