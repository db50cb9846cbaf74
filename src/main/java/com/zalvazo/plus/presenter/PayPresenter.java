/*
 * Drives the payment screen through three requests. Each one shows a loading view on the
 * PayMvpView, sends one ApiService call through RxUtil's normalSchedulers transformer and hands
 * the subscription to addSubscrebe. Every outcome dismisses the loading view first. Success
 * forwards the response data or signals alterOrderSuccess, while both onError and onFail show the
 * message as a toast. The methods share no state beyond the inherited apiService and view, so they
 * can be called in any order.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.WeiXinOrderInfo;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.PayMvpView;

import javax.inject.Inject;

public class PayPresenter  extends RxPresenter<PayMvpView> {

    @Inject
    public PayPresenter(ApiService apiService){
        super(apiService);
    }

    /**
     * Requests order info for orderNum and passes response.data as is to weiXinPaySuccess. The
     * loading text here is an inline literal, while the other two methods use the in_load string
     * resource.
     */
    public void weixinDoOrder(String orderNum){
        checkNone().showLoadingView("请等待...");
        addSubscrebe(apiService.weixinDoOrder(orderNum).compose(RxUtil.<ResultBase<WeiXinOrderInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<WeiXinOrderInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<WeiXinOrderInfo> response) {
                        checkNone().disMissLoadingView();
                        checkNone().weiXinPaySuccess(response.data);
                    }

                    // The server's error code is dropped here, and only msg reaches the user.
                    @Override
                    public void onError(int code, String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    // onFail gets no code, but it follows the same dismiss-then-toast path, so the
                    // loading view is closed on this path too.
                    @Override
                    public void onFail(String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }));
    }

    /**
     * Takes no arguments and delivers the configuration string in response.data to
     * alipayConfigSuccess.
     */
    public void alipayConfig(){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.alipayConfig().compose(RxUtil.<ResultBase<String>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<String>>() {
                    @Override
                    public void onSuccess(ResultBase<String> response) {
                        checkNone().disMissLoadingView();
                        checkNone().alipayConfigSuccess(response.data);

                    }

                    @Override
                    public void onError(int code, String msg) {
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

    /**
     * Reports a finished payment for orderNum. The response body is never read, so the raw
     * ResultBase type is enough and the view only receives alterOrderSuccess.
     */
    public void paySuccess(String orderNum){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.paySuccess(orderNum).compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase response) {
                        checkNone().disMissLoadingView();
                        checkNone().alterOrderSuccess();

                    }

                    @Override
                    public void onError(int code, String msg) {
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
