package com.zalvazo.plus.base;

import android.view.View;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zalvazo.plus.R;
import com.zalvazo.plus.presenter.MyActivitysRefreshListPresenter;
import com.zalvazo.plus.util.NoDoubleClicksListener;
import com.zalvazo.plus.view.mvpview.HomeRefreshListMvpView;
import com.zalvazo.plus.view.widget.RYEmptyView;

import javax.inject.Inject;

import rx.Observable;

/**
 * Base of the "my activities" tabs: a paged list on a pull-to-refresh layout, like
 * NewsRefreshFragment. Subclasses supply the request through loadData and call initRefreshLayout
 * once their views exist.
 */
public abstract class MyActivitysRefreshFragment extends BaseFragment implements HomeRefreshListMvpView,
        BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * It is -1 until the first load, and afterwards holds the type of the last request started.
     */
    protected int loadType = -1;
    protected int currentPage = 1;
    /**
     * It stays 0 until onPageResult reports a page count, so load-more sends no request before the
     * first page result.
     */
    protected int totalPage = 0;
    protected RYEmptyView emptyView;
    protected BGARefreshLayout refreshLayout;
    protected boolean isbindEmptyView = true;

    @Inject
    protected MyActivitysRefreshListPresenter refreshListPresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is attached in initRefreshLayout.
        refreshListPresenter.detachView();
    }

    /**
     * 开始刷新
     */
    protected void refreshWithAnim() {
        refreshLayout.beginRefreshing();
    }

    /**
     * 刷新更新数据
     */
    protected void refreshWithLoading() {
        emptyView.showLoading();
        onStartRefresh();
    }

    protected void onStartRefresh() {
        currentPage = 1;
        // This must equal the value tested in onLoadResponse, or the refresh header is never
        // ended.
        loadType = 654654; // 刷新
        refreshListPresenter.startLoadData(loadData(), loadType);
    }

    protected boolean onStartLoadMore() {
        // The page advances before the check; past the last page nothing is sent.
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
        // This must run first, because the presenter is null until injected.
        getFragmentComponent().inject(this);

        refreshLayout = getView(R.id.refresh_layout);
        emptyView = getView(R.id.empty_view);

        refreshListPresenter.attachView(this);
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
        if (pageInfo != null) {
            totalPage = pageInfo.pages;
        }
    }

    /**
     * 加载失败
     *
     * @param str   请求错误信息
     * @param code
     */
    @Override
    public void showLoadFair(String str, String code) {
        emptyView.showLoadFail(str);
        // The presenter has already ended the indicators in onLoadResponse; a failed load-more
        // gives back its page, so the next one asks for it again.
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
