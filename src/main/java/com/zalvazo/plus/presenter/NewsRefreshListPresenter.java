/*
 * Drives a paged list for HomeRefreshListMvpView from an Observable the caller supplies.
 * startLoadData applies the shared schedulers and keeps the subscription through addSubscrebe.
 * Every outcome is reported with the current tag. loadType decides whether a success also goes to
 * the refresh callback or to the load-more callback.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.HomeRefreshListMvpView;

import javax.inject.Inject;

import rx.Observable;

public class NewsRefreshListPresenter extends RxPresenter<HomeRefreshListMvpView> {


    /**
     * Set through setTag and passed to the view in every callback. The value used is the one
     * stored when each callback runs, not the one stored when the load started.
     */
    String tag="";

    @Inject
    public NewsRefreshListPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * The raw Observable is treated as emitting ResultBase<PageInfoBase>. For example, with
     * loadType 654654 a success calls onLoadResponse, then onPageResult, then onRefreshResult.
     * With a value other than the two checked values, only the first two run.
     */
    public void startLoadData(Observable observable, final int loadType) {
        addSubscrebe(observable.compose(RxUtil.<ResultBase<PageInfoBase>> normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<PageInfoBase>>() {
                    @Override
                    public void onSuccess(ResultBase<PageInfoBase> data) {
                        checkNone().onLoadResponse(tag, loadType);
                        checkNone().onPageResult(data, data.data);
                        // 654654: pull to refresh, 685463541: load more
                        if (loadType == 654654) {
                            checkNone().onRefreshResult(data.data, tag);
                        } else if (loadType == 685463541) {
                            checkNone().onLoadMoreResult(data.data, tag);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Unlike the transport path, this path first runs the inherited onError
                        // and only then the view callbacks.
                        super.onError(code, message);
                        checkNone().onLoadResponse(tag, loadType);
                        checkNone().showLoadFair(message,tag);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String message) {
                        checkNone().onLoadResponse(tag, loadType);
                        checkNone().showLoadFair(message, tag);
                    }
                }));
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
