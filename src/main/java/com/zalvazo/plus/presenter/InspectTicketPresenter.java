/*
 * Presenter that sends one ticket-check request and routes the answer to InspectTicketMvpView. The
 * request carries the cached token, activity code, user id, device id and coordinates. No loading
 * view is shown or dismissed here, and success hands the SignInfo in data to the view.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.SignInfo;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.InspectTicketMvpView;

import javax.inject.Inject;

public class InspectTicketPresenter extends RxPresenter<InspectTicketMvpView> {

    @Inject
    public InspectTicketPresenter(ApiService apiService) {
        super(apiService);
    }

    public void inspectTicket(String activityCode, String userId, String deviceId, String latitude, String longitude){
        // The token is read from CacheHelper on every call, so a token changed between calls is
        // used by the next request.
        addSubscrebe(apiService.inspectTicket(CacheHelper.getInstance().getToken(), activityCode, userId,
                deviceId, latitude, longitude)
        .compose(RxUtil.<ResultBase<SignInfo>>normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase<SignInfo>>() {
            @Override
            public void onSuccess(ResultBase<SignInfo> signInfoResultBase) {
                checkNone().onSuccessGetInspectTicket(signInfoResultBase.data);
            }

            @Override
            public void onError(int code, String msg) {
                // A 401 code and any transport failure both reach onFailGetInspectTicket. Every
                // other server error code only shows a toast, so the view gets no failure callback
                // for it.
                if (code == 401){
                    checkNone().onFailGetInspectTicket(msg);
                }else {
                    checkNone().showToast(msg);
                }

            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                checkNone().onFailGetInspectTicket(msg);
            }
        }));

    }

}
