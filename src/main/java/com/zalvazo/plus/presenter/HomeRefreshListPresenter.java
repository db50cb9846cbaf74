/*
 * Runs a paged request that the caller supplies and routes the result to the view as a refresh or
 * a load-more, labelled with the presenter's tag. Because the caller builds the Observable, one
 * presenter can serve different list endpoints. On every outcome onLoadResponse is called first,
 * before any results or error messages are passed on.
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

public class HomeRefreshListPresenter extends RxPresenter<HomeRefreshListMvpView> {

    /**
     * Read when a callback runs, not when startLoadData is called, so a setTag call between a
     * request and its response changes the tag reported for that response.
     */
    String tag = "";
    @Inject
    public HomeRefreshListPresenter(ApiService apiService) {
        super(apiService);
    }

    public void startLoadData(Observable observable, final int loadType){
        addSubscrebe(observable.compose(RxUtil.normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase<PageInfoBase>>() {
            @Override
            public void onSuccess(ResultBase<PageInfoBase> resultBase) {
                checkNone().onLoadResponse(tag,loadType);
                checkNone().onPageResult(resultBase , resultBase.data);
                // 654654: refresh, 685463541: load more
                if(loadType == 654654){
                    checkNone().onRefreshResult(resultBase.data,tag);
                }else if(loadType == 685463541){
                    checkNone().onLoadMoreResult(resultBase.data,tag);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                super.onError(errorCode, errorMsg);
                checkNone().onLoadResponse(tag,loadType);
                checkNone().showLoadFair(errorMsg,tag);
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String message) {
                checkNone().onLoadResponse(tag,loadType);
                checkNone().showLoadFair(message,tag);
            }
        }));
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
