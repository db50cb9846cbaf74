/*
 * Sends a new appointment request to the API and moves the attached view through loading, message
 * and success states. addPrecontract shows a loading view and then subscribes to
 * apiService.addPrecontract. Each of the three callbacks dismisses the loading view before showing
 * a toast. Only the success callback also calls the view's onSuccess.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.params.AddPrecontractParams;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.util.compressimage.CompressImageProxyService;
import com.zalvazo.plus.view.mvpview.AddAppointmentMvpView;

import javax.inject.Inject;

public class AddAppointmentPresenter extends RxPresenter<AddAppointmentMvpView> {

    public CompressImageProxyService imageProxyService;

    @Inject
    public AddAppointmentPresenter(ApiService apiService, CompressImageProxyService imageProxyService) {
        super(apiService);
        this.imageProxyService = imageProxyService;
    }


    /**
     * The loading text comes from the in_appointment string resource. The resulting subscription
     * is passed to addSubscrebe.
     */
    public void addPrecontract(AddPrecontractParams addPrecontractParams) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_appointment));
        addSubscrebe(apiService.addPrecontract(addPrecontractParams).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase>() {
            @Override
            public void onSuccess(ResultBase data) {
                checkNone().disMissLoadingView();
                // The toast text is the message carried in the API's ResultBase reply, not a local
                // string.
                checkNone().showToast(data.message);
                checkNone().onSuccess();
            }

            // onError and onFail below differ only in that onError also receives a code, which is
            // ignored here. Both only show the message and never call the view's onSuccess.
            @Override
            public void onError(int code, String message) {
                checkNone().disMissLoadingView();
                checkNone().showToast(message);
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String message) {
                checkNone().disMissLoadingView();
                checkNone().showToast(message);
            }
        }));
    }
}
