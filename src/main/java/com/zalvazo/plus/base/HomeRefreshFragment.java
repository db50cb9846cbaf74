package com.zalvazo.plus.base;

import android.view.View;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zalvazo.plus.R;
import com.zalvazo.plus.presenter.GetActivePicturesPresenter;
import com.zalvazo.plus.presenter.GetBannerPresenter;
import com.zalvazo.plus.presenter.GetShortNewsListPresenter;
import com.zalvazo.plus.presenter.GetUnreadMsgPresenter;
import com.zalvazo.plus.presenter.HomeRefreshListPresenter;
import com.zalvazo.plus.util.NoDoubleClicksListener;
import com.zalvazo.plus.view.mvpview.GetActivePicturesMvpView;
import com.zalvazo.plus.view.mvpview.GetBannerMvpView;
import com.zalvazo.plus.view.mvpview.GetShortNewsListMvpView;
import com.zalvazo.plus.view.mvpview.GetUnreadMsgMvpView;
import com.zalvazo.plus.view.mvpview.HomeRefreshListMvpView;
import com.zalvazo.plus.view.widget.RYEmptyView;

import javax.inject.Inject;

import rx.Observable;

/**
 * Base of the home page: a paged list on a pull-to-refresh layout, like NewsRefreshFragment, whose
 * every refresh also reloads the header (banners, activity pictures, short news and, when logged
 * in, the unread message count). Subclasses supply the list request through loadData and call
 * initRefreshLayout once their views exist.
 */
public abstract class HomeRefreshFragment extends BaseFragment implements HomeRefreshListMvpView,
        BGARefreshLayout.BGARefreshLayoutDelegate, GetBannerMvpView, GetActivePicturesMvpView,
        GetShortNewsListMvpView, GetUnreadMsgMvpView {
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
    protected HomeRefreshListPresenter refreshListPresenter;
    @Inject
    protected GetBannerPresenter presenter;
    @Inject
    protected GetActivePicturesPresenter getActivePicturesPresenter;
    @Inject
    protected GetShortNewsListPresenter getShortNewsListPresenter;
    @Inject
    protected GetUnreadMsgPresenter getUnreadMsgPresenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All five presenters are attached in initRefreshLayout.
        refreshListPresenter.detachView();
        presenter.detachView();
        getActivePicturesPresenter.detachView();
        getShortNewsListPresenter.detachView();
        getUnreadMsgPresenter.detachView();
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
        loadHeaderData();
    }

    /**
     * 头部数据: banners, activity pictures, short news; the unread count only for a logged-in user.
     */
    protected void loadHeaderData() {
        presenter.getBannerInfo();
        getActivePicturesPresenter.getActivePicturesInfo();
        getShortNewsListPresenter.getShortNewsInfoList();
        if (app.isLogin()) {
            getUnreadMsgPresenter.getUnreadMsg(app.getCurrentUserNum());
        }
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
        // This must run first, because the presenters are null until injected.
        getFragmentComponent().inject(this);

        refreshLayout = getView(R.id.refresh_layout);
        emptyView = getView(R.id.empty_view);

        refreshListPresenter.attachView(this);
        presenter.attachView(this);
        getActivePicturesPresenter.attachView(this);
        getShortNewsListPresenter.attachView(this);
        getUnreadMsgPresenter.attachView(this);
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
     * 首页 加载失败
     *
     * @param str   请求错误信息
     * @param code
     */
    @Override
    public void showLoadFair(String str, String code) {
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
