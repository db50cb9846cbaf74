/*
 * Submits a withdrawal built from a user number, an amount and a pay password, and passes the
 * server's WithdrawalsInfo to a WithdrawsMvpView. The request object is a single field reused
 * across calls rather than a new object per request.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.WithdrawalsInfo;
import com.zalvazo.plus.model.params.WithdrawalsParams;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.MD5;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.WithdrawsMvpView;

import javax.inject.Inject;

public class WithdrawsPresenter extends RxPresenter<WithdrawsMvpView> {
    /**
     * One WithdrawalsParams instance lives as long as the presenter. Each withdraw call overwrites
     * all three of its fields before sending it.
     */
    WithdrawalsParams params = new WithdrawalsParams();

    @Inject
    public WithdrawsPresenter(ApiService apiService) {
        super(apiService);
    }

    //提现
    public void withdraw(String userNum, String money, String payPassword) {
        params.setUserNum(userNum);
        params.setMoney(money);
        // The pay password goes through MD5.md5 before it is stored, so the plain value is never
        // placed in the request object. money stays the String it was given as.
        params.setPayPassword(MD5.md5(payPassword));

        checkNone().showLoadingView(CommonUtil.getString(R.string.in_treatment));
        // The whole params object is the request argument, and no token is attached here.
        addSubscrebe(apiService.withdrawals(params)
                .compose(RxUtil.<ResultBase<WithdrawalsInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<WithdrawalsInfo>>() {
                               @Override
                               public void onSuccess(ResultBase<WithdrawalsInfo> withdrawalsInfo ) {
                                   checkNone().disMissLoadingView();
                                   // The server's message is toasted, then the data payload is
                                   // handed to withdrawsSuccess.
                                   checkNone().showToast(withdrawalsInfo.message);
                                   checkNone().withdrawsSuccess(withdrawalsInfo.data);
                               }

                               @Override
                               public void onError(int errorCode, String errorMsg) {
                                   checkNone().disMissLoadingView();
                                   checkNone().showToast(errorMsg);
                               }
                           }, new ApiFailAction() {
                               @Override
                               public void onFail(String errorMsg) {
                                   checkNone().disMissLoadingView();
                                   checkNone().showToast(errorMsg);
                               }
                           }));
    }


}
