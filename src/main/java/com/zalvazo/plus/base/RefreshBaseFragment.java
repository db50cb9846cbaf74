/*
 * Base fragment for a paged pull-to-refresh list that also drives an empty/loading/failure view.
 * Subclasses build the request in loadData, which goes with a load-type code to
 * RefreshListPresenter. The presenter's callbacks store the page count, switch the empty view's
 * state and close the matching layout indicator. initRefreshLayout must run before any load,
 * because it injects the presenter, finds both views, attaches the presenter, optionally binds the
 * empty view and makes this fragment the layout's delegate.
 */
package com.zalvazo.plus.base;

import android.view.View;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zalvazo.plus.R;
import com.zalvazo.plus.presenter.RefreshListPresenter;
import com.zalvazo.plus.util.NoDoubleClicksListener;
import com.zalvazo.plus.view.mvpview.RefreshListMvpView;
import com.zalvazo.plus.view.widget.RYEmptyView;

import javax.inject.Inject;

import rx.Observable;

public abstract class RefreshBaseFragment extends BaseFragment implements RefreshListMvpView, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Code of the last request started, -1 before any.
     */
    protected int loadType = -1;
    protected int currentPage = 1;
    /**
     * Stays 0 until onPageResult, so load-more sends nothing before a page count arrives.
     */
    protected int totalPage = 0;
    protected RYEmptyView emptyView;
    protected BGARefreshLayout refreshLayout;
    /**
     * If set to false before initRefreshLayout, the empty view is neither bound to the layout nor
     * given a reload listener.
     */
    protected boolean isBindEmptyView = true;

    @Inject
    protected RefreshListPresenter refreshListPresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshListPresenter.detachView();
    }

    /**
     * 开始刷新
     */
    protected void refreshWithAnim() {
        // Only starts the layout's animation; the layout then calls back into onStartRefresh
        // through the delegate method.
        refreshLayout.beginRefreshing();
    }

    /**
     * 刷新
     */
    protected void refreshWithLoading() {
        // Shows the loading state and starts the request directly; the empty view's reload click
        // comes here.
        emptyView.showLoading();
        onStartRefresh();
    }


    protected void onStartRefresh() {
        // Reset before loadData is called, so a request built from currentPage asks for page 1.
        currentPage = 1;
        loadType = 654654; // 刷新
        refreshListPresenter.startLoadData(loadData(), loadType);
    }

    protected boolean onStartLoadMore() {

        // Advanced before the check; with totalPage 5 and currentPage 5 it becomes 6, nothing is
        // sent, the indicator is closed and false goes back to the layout.
        currentPage++;
        if (currentPage <= totalPage) {
            loadType = 685463541; // 加载更多
            refreshListPresenter.startLoadData(loadData(), loadType);
            return true;
        }

        refreshLayout.endLoadingMore();
        return false;
    }

    protected void initRefreshLayout() {
        // Must come first, since the presenter attached below is set only by this injection.
        getFragmentComponent().inject(this);

        refreshLayout = getView(R.id.refresh_layout);
        emptyView = getView(R.id.empty_view);

        refreshListPresenter.attachView(this);

        // When bound, a reload click on the empty view runs refreshWithLoading.
        if (isBindEmptyView) {
            emptyView.bind(refreshLayout);
            emptyView.setOnReloadListener(new NoDoubleClicksListener() {
                @Override
                public void noDoubleClick(View v) {
                    refreshWithLoading();
                }
            });
        }

        refreshLayout.setRefreshViewHolder(new BGANormalRefreshViewHolder(mContext, true));
        refreshLayout.setDelegate(this);
    }

    protected void reload() {
        onStartRefresh();
    }


    /**
     * 更新页码信息
     *
     * @param result   请求结果
     * @param pageInfo 页码信息
     */
    @Override
    public void onPageResult(ResultBase result, PageInfoBase pageInfo) {
        // The response's page count bounds onStartLoadMore.
        totalPage = pageInfo.pages;
    }

    /**
     * 刷新时返回分页信息并无数据
     *
     * @param result   刷新请求的结果
     * @param loadType 刷新的类型
     */
    @Override
    public void onRefreshNoPageResult(ResultBase result, String loadType) {

    }

    /**
     * 加载更多时返回分页信息并无数据
     *
     * @param result   加载更多请求的结果
     * @param loadType 加载更多的类型
     */
    @Override
    public void onLoadMoreNoPageResult(ResultBase result, String loadType) {

    }

    /**
     * 数据为空
     *
     * @param loadType 加载的类型
     */
    @Override
    public void showEmpty(String loadType) {
        // The empty state is shown whatever the load type.
        emptyView.showEmpty();
    }

    /**
     * 加载数据错误
     *
     * @param str   错误信息
     * @param code
     */
    @Override
    public void showLoadFail(String str, int code) {
        // Shows the message in the empty view, whose reload action is set up only when
        // isBindEmptyView was true.
        emptyView.showLoadFail(str);
    }

    /**
     * 加载完成
     *
     * @param url      请求网址
     * @param loadType 请求类型
     */
    @Override
    public void onLoadResponse(String url, int loadType) {
        emptyView.loadSuccuss();
        // The code reported with the response, which hides the field, picks the indicator to
        // close.
        if (loadType == 654654) {
            refreshLayout.endRefreshing();
        } else if (loadType == 685463541) {
            refreshLayout.endLoadingMore();
        }
    }

    public abstract Observable loadData();

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        onStartRefresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return onStartLoadMore();
    }

}
