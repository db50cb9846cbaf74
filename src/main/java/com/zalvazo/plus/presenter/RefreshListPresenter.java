/*
 * Runs any caller-supplied paged Observable for a pull-to-refresh list and routes the result to
 * RefreshListMvpView. The caller chooses the request; this presenter only applies
 * normalSchedulers, subscribes, and reports by loadType. The tag from setTag is passed back in the
 * callbacks so one view can tell several lists apart. Set the tag before startLoadData, because
 * the callbacks read the field when they fire, not when the request starts.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.RefreshListMvpView;

import javax.inject.Inject;

import rx.Observable;

/**
 * 上拉、下拉刷新
 *
 */
public class RefreshListPresenter extends RxPresenter<RefreshListMvpView> {

    /**
     * Shared by every in-flight request of this presenter, so changing it while a request runs
     * changes the tag that request reports.
     */
    String tag = "";

    @Inject
    public RefreshListPresenter(ApiService apiService) {
        super(apiService);
    }


    /**
     * The Observable is raw-typed, so its items are treated as ResultBase<PageInfoBase>. loadType
     * is final because the anonymous callbacks capture it.
     */
    public void startLoadData(Observable observable, final int loadType) {
        addSubscrebe(observable.compose(RxUtil.<ResultBase<PageInfoBase>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<PageInfoBase>>() {
                               @Override
                               public void onSuccess(ResultBase<PageInfoBase> response) {
                                   // onLoadResponse and onPageResult run for any loadType. For
                                   // example, a loadType of 1 gets these two calls but neither the
                                   // refresh result nor the load-more result.
                                   checkNone().onLoadResponse(tag, loadType);
                                   checkNone().onPageResult(response, response.data);
                                   // 654654: pull-down refresh, 685463541: pull-up load more
                                   if (loadType == 654654) {
                                       checkNone().onRefreshResult(response.data, tag);
                                   } else if (loadType == 685463541) {
                                       checkNone().onLoadMoreResult(response.data, tag);
                                   }
                               }

                               @Override
                               public void onError(int code, String msg) {
                                   // This path also runs the base ApiSuccessAction onError before
                                   // notifying the view, and then passes the server code on to
                                   // showLoadFail.
                                   super.onError(code, msg);
                                   checkNone().onLoadResponse(tag, loadType);
                                   checkNone().showLoadFail(msg, code);
                               }
                           }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().onLoadResponse(tag, loadType);
                        // No server code exists on this path, so 0 is passed as the code.
                        checkNone().showLoadFail(msg, 0);
                    }
                }
        ));
    }

    /**
     * 设置当前P层tag
     *
     * @param tag
     */
    public void setTag(String tag) {
        this.tag = tag;
    }
}
