/*
 * Sends idEv to NewsScanTimes without a token and passes the Boolean data of the reply to the view
 * returned by checkNone(). Service errors and tip-only failures both end as toasts, so the view
 * never receives an error code.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetNewsScanTimesMvpView;

import javax.inject.Inject;

public class GetNewsScanTimesPresenter extends RxPresenter<GetNewsScanTimesMvpView> {
    @Inject
    public GetNewsScanTimesPresenter(ApiService apiService) {
        super(apiService);
    }

    public void getNewsScanTimes(String idEv) {
        // No token is sent, unlike the presenters that read CacheHelper, so this request stays the
        // same whatever token is cached.
        addSubscrebe(apiService.NewsScanTimes(idEv)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Boolean>>() {
                    @Override
                    public void onSuccess(ResultBase<Boolean> booleanResultBase) {
                        // The Boolean is delivered through onNewsViewCounted, the only success
                        // callback used for this view.
                        checkNone().onNewsViewCounted(booleanResultBase.data);
                    }

                    // Neither error branch retries the request; a failed call is reported only as
                    // text.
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
