/*
 * Cancels an appointment by id through ApiService.cancelAppoint and reports the result to a
 * CancelAppointMvpView. While the request runs, a loading view shows the in_treatment text.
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
import com.zalvazo.plus.view.mvpview.CancelAppointMvpView;

import javax.inject.Inject;

public class CancelAppointPresenter  extends RxPresenter<CancelAppointMvpView> {


    @Inject
    public CancelAppointPresenter(ApiService apiService) {
        super(apiService);

    }
    /**
     * On success, the response's message, not its data, is passed to cancelSuccess. ResultBase is
     * used raw here, so no data type is tied to the response. The error and failure paths dismiss
     * the loading view and show the message as a toast.
     */
    public void cancelAppoint(String id) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_treatment));
        addSubscrebe(apiService.cancelAppoint(id)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase loginResultBase) {
                        checkNone().disMissLoadingView();
                        checkNone().cancelSuccess(loginResultBase.message);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }));
    }
}
