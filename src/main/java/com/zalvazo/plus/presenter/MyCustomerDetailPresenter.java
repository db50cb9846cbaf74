/*
 * Fetches one customer's detail for MyCustomerDetailMvpView through the injected ApiService.
 * getMyCustomerDetail shows a loading view, runs the request on the shared schedulers and keeps
 * the subscription through addSubscrebe. Every outcome hides the loading view before anything else
 * reaches the view.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.NewCustomerDetailInfo;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.MyCustomerDetailMvpView;

import javax.inject.Inject;

public class MyCustomerDetailPresenter extends RxPresenter<MyCustomerDetailMvpView>{

    @Inject
    public MyCustomerDetailPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * token, loginName, fullName and idCard go to getCustomerDetail unchanged and in this order.
     * On success the view gets only data.data, not the ResultBase wrapper. A server error shows
     * its message and passes its code to onFail. A transport failure only shows the message, so
     * onFail is not called in that case.
     */
    public void getMyCustomerDetail(String token, String loginName,String fullName,String idCard) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getCustomerDetail(token, loginName,fullName,idCard)
                .compose(RxUtil.<ResultBase<NewCustomerDetailInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<NewCustomerDetailInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<NewCustomerDetailInfo> data) {
                        checkNone().disMissLoadingView();
                        checkNone().onSuccess(data.data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(message);
                        checkNone().onFail(code);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String message) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(message);
                    }
                })
        );
    }
}
