/*
 * Requests a User through getUserInfoNew and delivers its data to onSuccessGetAccount on the view
 * returned by checkNone(). The token comes from the caller as fenctionTokenCode, not from
 * CacheHelper. Service errors and tip-only failures both only show a toast.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetImAccountMvpView;

import javax.inject.Inject;

public class GetImAccountPresenter extends RxPresenter<GetImAccountMvpView> {
    @Inject
    public GetImAccountPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * fenctionTokenCode and id go to getUserInfoNew unchanged and in that order. The view gets no
     * callback with an error code, so the toast is the only sign of failure.
     */
    public void getImAccountInfo(String fenctionTokenCode, String id) {
        addSubscrebe(apiService.getUserInfoNew(fenctionTokenCode, id)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<User>>() {
                    @Override
                    public void onSuccess(ResultBase<User> info) {
                        checkNone().onSuccessGetAccount(info.data);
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
