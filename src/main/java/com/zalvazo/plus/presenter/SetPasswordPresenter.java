/*
 * Sets the login and payment passwords for an account through ApiService.setPassword. A single
 * SetPasswordParams instance, created with the presenter, carries both passwords, and the login
 * name is sent beside it. A loading view marks the request and each callback closes it. Failures
 * of either kind end in a toast.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.params.SetPasswordParams;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.SetPasswordMvpView;

import javax.inject.Inject;

public class SetPasswordPresenter extends RxPresenter<SetPasswordMvpView> {
    SetPasswordParams params = new SetPasswordParams();

    @Inject
    public SetPasswordPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Writes both passwords into the shared params before sending, so each call overwrites the
     * values of the previous one. loginName travels separately from the params. On success the view
     * shows the set_success toast first, then setPasswordSuccess runs.
     */
    public void setPassword(String loginName, String loginPass, String payPassword) {
        params.setLoginPass(loginPass);
        params.setPayPassword(payPassword);
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));

        addSubscrebe(apiService.setPassword(loginName, params)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase logOutResultBase) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(CommonUtil.getString(R.string.set_success));
                        checkNone().setPasswordSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server codes are not inspected, so the server message is the only
                        // feedback the user gets.
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        // Transport failures surface the same way as server errors, through a
                        // toast of the error text.
                        checkNone().disMissLoadingView();
                        checkNone().showToast(error);
                    }
                }));
    }
}
