package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetSmsSecretMvpView;

import javax.inject.Inject;

/**
 * 获取短信密匙: the secret that the SMS-code requests are signed with.
 */
public class GetSmsSecretPresenter extends RxPresenter<GetSmsSecretMvpView> {

    @Inject
    public GetSmsSecretPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * The whole result goes to the view, which reads the secret from its data and then asks for
     * the code; the code request shows its own loading view.
     */
    public void getSmsSecret() {
        addSubscrebe(apiService.getSmsSecret()
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase resultBase) {
                        checkNone().onSuccessGetSmsSecret(resultBase);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        checkNone().showToast(error);
                    }
                }));
    }
}
