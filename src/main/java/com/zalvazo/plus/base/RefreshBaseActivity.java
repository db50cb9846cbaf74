/*
 * Base activity for a paged pull-to-refresh list without an empty view. Subclasses build the
 * request in loadData, and onStartRefresh and onStartLoadMore pass it with a load-type code to
 * RefreshListPresenter. The presenter's callbacks store the page count, close the matching layout
 * indicator or undo a failed page step. initRefreshLayout must be called before any load, since it
 * injects the fields, finds the layout, attaches the list and message-read presenters and sets
 * this activity as delegate. SetMsgRead forwards to the message-read presenter.
 */
package com.zalvazo.plus.base;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.presenter.RefreshListPresenter;
import com.zalvazo.plus.presenter.SetMsgReadPresenter;
import com.zalvazo.plus.view.mvpview.RefreshListMvpView;
import com.zalvazo.plus.view.mvpview.SetMsgReadMvpView;

import javax.inject.Inject;

import rx.Observable;

public abstract class RefreshBaseActivity extends AutoLayoutActivity implements RefreshListMvpView, BGARefreshLayout.BGARefreshLayoutDelegate ,SetMsgReadMvpView {
    /**
     * Code of the last request started, -1 before any; showLoadFail reads it to decide on a
     * rollback.
     */
    protected int loadType = -1;
    protected int currentPage = 1;
    /**
     * Stays 0 until onPageResult runs, so load-more sends nothing before the first page result.
     */
    protected int totalPage = 0;
    protected BGARefreshLayout refreshLayout;
    /**
     * Kept in a field, so the header holder stays reachable after initRefreshLayout.
     */
    protected BGANormalRefreshViewHolder normalRefreshViewHolder;
    protected boolean isbindEmptyView = true;

    @Inject
    protected ApiService apiService;
    @Inject
    protected RefreshListPresenter refreshListPresenter;
    @Inject
    SetMsgReadPresenter setMsgReadPresenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        refreshListPresenter.detachView();
        setMsgReadPresenter.detachView();
    }

    /**
     * 开始刷新
     */
    protected void refreshWithAnim() {
        // Starts the request directly instead of asking the layout to begin refreshing.
        onStartRefresh();
    }

    /**
     * 刷新并且 更新数据
     */
    protected void refreshWithLoading() {
        onStartRefresh();
    }

    protected void SetMsgRead(String messageId,String userId) {
        // Needs initRefreshLayout to have run first, since the presenter is injected and attached
        // there.
        setMsgReadPresenter.SetMsgRead(messageId,userId);
    }

    protected void onStartRefresh() {
        // Reset before loadData is called, so a request built from currentPage targets the first
        // page.
        currentPage = 1;
        loadType = 654654; // 刷新
        refreshListPresenter.startLoadData(loadData(), loadType);
    }

    protected boolean onStartLoadMore() {

        // Advanced before the check; with totalPage 2 and currentPage 2 it becomes 3, nothing is
        // sent, the loading-more indicator is closed and the layout gets false.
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
        // Injection comes first because the presenters attached below are set only here.
        getComponent().inject(this);
        refreshLayout = (BGARefreshLayout)getView(R.id.refresh_layout);
        normalRefreshViewHolder = new BGANormalRefreshViewHolder(mContext, true);
        refreshLayout.setRefreshViewHolder(normalRefreshViewHolder);
        refreshListPresenter.attachView(this);
        setMsgReadPresenter.attachView(this);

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
        // The response's page count is the limit onStartLoadMore compares against.
        totalPage = pageInfo.pages;
    }



    /**
     * 加载完成
     *
     * @param url      请求网址
     * @param loadType 请求类型
     */
    @Override
    public void onLoadResponse(String url, int loadType) {

        // The code passed in with the response, not the field, picks which indicator to close.
        if (loadType == 654654) {
            refreshLayout.endRefreshing();
        } else if (loadType == 685463541) {
            refreshLayout.endLoadingMore();
        }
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

    }

    /**
     * 加载数据错误
     *
     * @param str       错误信息
     * @param code      错误码
     */
    @Override
    public void showLoadFail(String str, int code) {
        // Only a failed load-more steps back, so a retry asks for the same page again.
        if (loadType == 685463541) {
            currentPage--;
        }
    }

    /**
     * 开始加载数据
     */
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
