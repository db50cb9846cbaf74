/*
 * Fetches a status record through checkHbStatus and passes it to a CheckStatusMvpView, with no
 * loading view or toast.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.CheckStatusInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.CheckStatusMvpView;

import javax.inject.Inject;

public class CheckStatusPresenter extends RxPresenter<CheckStatusMvpView> {

    @Inject
    public CheckStatusPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Success sends the CheckStatusInfo to onCheckSuccess. A server error sends only its code to
     * onCheckFail and drops the message. The failure callback is empty, so on that path the view
     * gets no call at all.
     */
    public void checkStatus(){
        addSubscrebe(apiService.checkHbStatus()
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<CheckStatusInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<CheckStatusInfo> res) {
                        checkNone().onCheckSuccess(res.data);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        checkNone().onCheckFail(errorCode);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {

                    }
                }));
    }
}
