package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.MyCustomerInfo;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.MyCustomerMvpView;

import javax.inject.Inject;

/**
 * Presenter for the customer list. Plain listing and search both deliver their results to the same
 * onSuccess callback, so the view handles them alike.
 */
public class MyCustomerPresenter extends RxPresenter<MyCustomerMvpView> {

    @Inject
    public MyCustomerPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * userId and pageNo go to the API unchanged. A server error is shown as a toast but its code
     * is not forwarded to the view.
     */
    public void getMyCustomer(String token, String userId, int pageNo) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getMyCustomer(token, userId, pageNo)
                .compose(RxUtil.<ResultBase<MyCustomerInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<MyCustomerInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<MyCustomerInfo> data) {
                        checkNone().disMissLoadingView();
                        checkNone().onSuccess(data.data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(message);
                    }
                }, new ApiFailAction() {
                    // As in getMyCustomerSearch, a transport failure hides the loading view and
                    // shows a message.
                    @Override
                    public void onFail(String message) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(message);
                    }
                })
        );
    }

    /**
     * Same flow as getMyCustomer, with phoneOrname added. Here both server errors and transport
     * failures show a toast, and neither is reported to the view as a failure.
     */
    public void getMyCustomerSearch(String token, String userId, String phoneOrname, int pageNo) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getMyCustomerSearch(token, userId, phoneOrname, pageNo)
                .compose(RxUtil.<ResultBase<MyCustomerInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<MyCustomerInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<MyCustomerInfo> data) {
                        checkNone().disMissLoadingView();
                        checkNone().onSuccess(data.data);
                    }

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
                })
        );
    }
}
