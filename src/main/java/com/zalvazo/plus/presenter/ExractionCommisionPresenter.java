/*
 * Sends a commission request for one user record and reports the outcome to the view.
 * getFirstCommissions calls confirmCommissions with the token and record number. It shows a
 * loading view first, and each of the three callbacks dismisses it before doing anything else. Any
 * new outcome path must also dismiss it, or the indicator stays on screen.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.ExractionCommisionMvpView;

import javax.inject.Inject;

/**
 * 提取佣金
 */
public class ExractionCommisionPresenter extends RxPresenter<ExractionCommisionMvpView> {

    /**
     * Dagger builds this presenter through the matching factory, passing in the ApiService the
     * base class uses.
     */
    @Inject
    public ExractionCommisionPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * 提取佣金
     */
    public void getFirstCommissions(String token, String userRecordNum){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        // The request is composed with RxUtil's normalSchedulers, and the resulting subscription
        // is handed to addSubscrebe.
        addSubscrebe(apiService.confirmCommissions(token, userRecordNum)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase model) {
                        checkNone().disMissLoadingView();
                        // Only the numeric code of the result is forwarded, not any data, so the
                        // view decides what each code means.
                        checkNone().onSuccess(model.code);

                    }

                    @Override
                    public void onError(int code,String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);

                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        checkNone().disMissLoadingView();
                        // This path carries only a text message, so there is no code to pass on;
                        // the view just shows the text.
                        checkNone().showToast(error);
                    }
                }));
    }
}
