/*
 * Base fragment for a paged pull-to-refresh list, where subclasses build the request in loadData
 * and this class hands it to the injected list presenter along with a load-type code. The
 * presenter reports back through onPageResult, onLoadResponse and showLoadFair, which update the
 * page counters, close the right layout indicator or undo a page step. initRefreshLayout must run
 * before any load, because it injects both presenters, finds the refresh layout and empty view,
 * attaches the presenters and makes this fragment the layout's delegate. onDestroy detaches both
 * presenters.
 */
package com.zalvazo.plus.base;

import android.view.View;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zalvazo.plus.R;
import com.zalvazo.plus.presenter.GetNewsScanTimesPresenter;
import com.zalvazo.plus.presenter.NewsRefreshListPresenter;
import com.zalvazo.plus.util.NoDoubleClicksListener;
import com.zalvazo.plus.view.mvpview.GetNewsScanTimesMvpView;
import com.zalvazo.plus.view.mvpview.HomeRefreshListMvpView;
import com.zalvazo.plus.view.widget.RYEmptyView;

import javax.inject.Inject;

import rx.Observable;

public abstract class NewsRefreshFragment extends BaseFragment implements HomeRefreshListMvpView, BGARefreshLayout.BGARefreshLayoutDelegate ,GetNewsScanTimesMvpView{
    /**
     * Code of the last request started, -1 until the first one; showLoadFair reads it to decide
     * whether a failure should undo the page step.
     */
    protected int loadType = -1;
    protected int currentPage = 1;
    /**
     * Stays 0 until onPageResult stores the server's page count, so a load-more attempted before
     * any page result never sends a request.
     */
    protected int totalPage = 0;
    protected RYEmptyView emptyView;
    protected BGARefreshLayout refreshLayout;
    /**
     * Subclasses can set this to false before initRefreshLayout to skip binding the empty view and
     * its reload listener.
     */
    protected boolean isbindEmptyView = true;


    @Inject
    protected NewsRefreshListPresenter refreshListPresenter;
    @Inject
    public GetNewsScanTimesPresenter getNewsScanTimesPresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshListPresenter.detachView();
        getNewsScanTimesPresenter.detachView();
    }

    /**
     * 开始刷新
     */
    protected void refreshWithAnim() {
        // Only starts the layout's refresh animation; the layout then calls
        // onBGARefreshLayoutBeginRefreshing, which sends the request.
        refreshLayout.beginRefreshing();
    }

    /**
     * 刷新更新数据
     */
    protected void refreshWithLoading() {
        // Shows the loading state and starts the request directly, without the pull animation; the
        // empty view's reload button uses this path.
        emptyView.showLoading();
        onStartRefresh();
    }


    protected void onStartRefresh() {
        // Reset before loadData is called, so a subclass that builds its request from currentPage
        // asks for the first page.
        currentPage = 1;
        loadType = 654654; // 刷新
        refreshListPresenter.startLoadData(loadData(), loadType);
    }

    protected boolean onStartLoadMore() {

        // The page is advanced before the check; with totalPage 3 and currentPage 3 it becomes 4,
        // no request is sent, the loading-more indicator is closed and false goes back to the
        // layout.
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
        // Must come first, since the presenters used below are set only by this injection.
        getFragmentComponent().inject(this);

        refreshLayout = getView(R.id.refresh_layout);
        emptyView = getView(R.id.empty_view);

        refreshListPresenter.attachView(this);

        getNewsScanTimesPresenter.attachView(this);
        if (isbindEmptyView) {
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
        // The page count from the response becomes the upper bound that onStartLoadMore checks.
        totalPage = pageInfo.pages;
    }

    /**
     * 首页 加载失败
     *
     * @param str   请求错误信息
     * @param code
     */
    @Override
    public void showLoadFair(String str, String code) {
        emptyView.showLoadFail(str);
        // Only a failed load-more steps back, so the next attempt asks for the same page again;
        // after a failed refresh currentPage stays at 1.
        if (loadType == 685463541) {
            currentPage--;
        }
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
        // The parameter hides the field, so the code reported with the response decides which
        // indicator is closed.
        if (loadType == 654654) {
            refreshLayout.endRefreshing();
        } else if (loadType == 685463541) {
            refreshLayout.endLoadingMore();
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
