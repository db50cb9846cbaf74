/*
 * Presenter that runs a paged list request given by the caller and reports it to
 * HomeRefreshListMvpView. Each report is labeled with the tag set through setTag. Every outcome
 * first calls onLoadResponse, and success then hands over the whole result and splits into refresh
 * or load-more delivery by loadType.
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

public class MyActivitysRefreshListPresenter extends RxPresenter<HomeRefreshListMvpView> {
    /**
     * Read inside the callbacks when the response arrives, not when the request starts. A setTag
     * call while a request is in flight changes the tag that request reports.
     */
    String tag = "";
    @Inject
    public MyActivitysRefreshListPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * The Observable is raw and is cast to ResultBase<PageInfoBase> by the success action, so the
     * caller must pass a stream of that type.
     */
    public void startLoadData(Observable observable, int loadType){
        addSubscrebe(observable.compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<PageInfoBase>>() {
                    @Override
                    public void onSuccess(ResultBase<PageInfoBase> pageInfoBaseResultBase) {
                        // onLoadResponse runs first on success, server error and failure alike.
                        // onPageResult gets both the wrapper and its data for every load type.
                        checkNone().onLoadResponse(tag, loadType);
                        checkNone().onPageResult(pageInfoBaseResultBase, pageInfoBaseResultBase.data);
                        // 654654: refresh, 685463541: load more
                        if (loadType == 654654){
                            checkNone().onRefreshResult(pageInfoBaseResultBase.data, tag);
                        }else if (loadType == 685463541){
                            checkNone().onLoadMoreResult(pageInfoBaseResultBase.data, tag);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The base onError runs before the view is told of the failure.
                        super.onError(code, msg);
                        checkNone().onLoadResponse(tag, loadType);
                        checkNone().showLoadFair(msg, tag);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().onLoadResponse(tag, loadType);
                        checkNone().showLoadFair(msg, tag);
                    }
                }));

    }

    /**
     * Sets the tag for later results, including those of requests already started.
     */
    public void setTag(String tagStr){
        this.tag = tagStr;
    }

}
