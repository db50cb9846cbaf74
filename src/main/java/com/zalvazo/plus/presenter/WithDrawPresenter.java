/*
 * Submits a withdrawal request through ApiService and reports the outcome to a WithDrawMvpView,
 * showing a processing message while it runs. Unlike the presenters that read the token from
 * CacheHelper, here the caller supplies the token.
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
import com.zalvazo.plus.view.mvpview.WithDrawMvpView;

import javax.inject.Inject;

public class WithDrawPresenter extends RxPresenter<WithDrawMvpView> {

    @Inject
    public WithDrawPresenter(ApiService apiService) {
        super(apiService);
    }

    //申请提现
    public void getWithdraw(String token,String openId,double amount,String payPassword){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_treatment));
        // The token, openId, amount and payPassword are passed straight through to
        // getNewWithDrawDetail. The amount stays a double, and no conversion or hashing happens
        // here.
        addSubscrebe(apiService.getNewWithDrawDetail(token,openId,amount,payPassword)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                               @Override
                               public void onSuccess(ResultBase resultBase) {
                                   checkNone().disMissLoadingView();
                                   // On success, the server's own message is toasted before the
                                   // view's onSuccess runs.
                                   checkNone().showToast(resultBase.message);
                                   checkNone().onSuccess();
                               }

                               @Override
                               public void onError(int errorCode,String errorMsg) {
                                   checkNone().disMissLoadingView();
                                   checkNone().showToast(errorMsg);
                                   // Server errors also pass their numeric code to the view's
                                   // onFail. The ApiFailAction path below has no code, so it only
                                   // dismisses and toasts.
                                   checkNone().onFail(errorCode);
                               }
                           }, new ApiFailAction() {
                               @Override
                               public void onFail(String errorMsg) {
                                   checkNone().disMissLoadingView();
                                   checkNone().showToast(errorMsg);
                               }
                           })
        );
    }
}
