/*
 * The whole ResultBase, not its data field, is handed to onSuccessIsBlackList, so the view reads
 * the outcome itself. Errors of either kind become only a toast, and no error code reaches the
 * view.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.IsBlackListMvpView;

import javax.inject.Inject;

/**
 * Sends idCard, with the cached token, to isBlackList and reports to
 * IsBlackListMvpView.
 */
public class GetIsBlackListPresenter extends RxPresenter<IsBlackListMvpView> {

    @Inject
    public GetIsBlackListPresenter(ApiService apiService) {
        super(apiService);
    }
    public void isBlackList(String idCard) {
        addSubscrebe(apiService.isBlackList(CacheHelper.getInstance().getToken(),idCard)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {

                    @Override
                    public void onSuccess(ResultBase resultBase) {
                        checkNone().onSuccessIsBlackList(resultBase);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        // onError only toasts, so this view has no failure callback to wait on for
                        // resetting its state.
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorTip) {
                        checkNone().showToast(errorTip);
                    }
                }));
    }
}
