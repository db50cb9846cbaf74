/*
 * Fetches one QestionInfo by id without a token and gives its data to onSuccessGetQestionAnser on
 * the view returned by checkNone(). Service errors show their message and tip-only failures show
 * the tip. Neither path calls a failure method, so the view learns of failure only through the
 * toast.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.QestionInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetQestionAnserMvpView;

import javax.inject.Inject;

public class GetQestionAnserPresenter extends RxPresenter<GetQestionAnserMvpView>{
    @Inject
    public GetQestionAnserPresenter(ApiService apiService) {
        super(apiService);
    }
    /**
     * id goes to getQestionAnserInfo unchanged; a null or empty id is not checked here and is left
     * to the service.
     */
    public void getQestionAnserInfo(String id) {
        addSubscrebe(apiService.getQestionAnserInfo(id)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<QestionInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<QestionInfo> info) {
                        checkNone().onSuccessGetQestionAnser(info.data);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorTip) {
                        checkNone().showToast(errorTip);
                    }
                }));
    }
}
