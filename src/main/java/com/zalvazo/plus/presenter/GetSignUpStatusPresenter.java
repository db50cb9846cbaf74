/*
 * Requests the sign-up status list without a token and forwards the data list to
 * onSuccessGetSignUpStatus. The request runs on RxUtil's normal schedulers, and its subscription
 * is registered through addSubscrebe. Server error codes are dropped, and both server errors and
 * transport failures surface only as toasts.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.SignUpStatusInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetSignUpStatusMvpView;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the sign-up statuses that become the tabs of the "my activities" screen.
 */
public class GetSignUpStatusPresenter extends RxPresenter<GetSignUpStatusMvpView> {

    @Inject
    public GetSignUpStatusPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * No token and no loading view; problems surface only as toasts.
     */
    public void getMyActivitysTab() {
        addSubscrebe(apiService.getMyActivitysTab()
                .compose(RxUtil.<ResultBase<List<SignUpStatusInfo>>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<SignUpStatusInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<SignUpStatusInfo>> model) {
                        // The list is passed without checks, so a null data field reaches the view
                        // as null.
                        checkNone().onSuccessGetSignUpStatus(model.data);
                    }

                    // The code is not examined. A rejected request shows its message, and no tabs
                    // callback is made.
                    @Override
                    public void onError(int code, String msg) {
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    // This runs when no server result arrived, and the error text is shown as the
                    // toast.
                    @Override
                    public void onFail(String error) {
                        checkNone().showToast(error);
                    }
                }));
    }
}
