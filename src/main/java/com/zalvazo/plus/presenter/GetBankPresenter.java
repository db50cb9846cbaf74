/*
 * Loads the list of banks and gives it to the view. getBankInfo calls getDic with the fixed key
 * "bank" and expects a list of BankInfo back. No token or loading view is used, and errors only
 * produce a toast.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.BankInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetBankMvpView;

import java.util.List;

import javax.inject.Inject;

public class GetBankPresenter extends RxPresenter<GetBankMvpView> {

    /**
     * Dagger builds this presenter through the matching factory, passing in the ApiService.
     */
    @Inject
    public GetBankPresenter(ApiService apiService) {
        super(apiService);
    }


    public void getBankInfo() {
        // The key selects which dictionary is requested. The response is still typed as
        // List<BankInfo>, so using another key would also mean changing that type.
        addSubscrebe(apiService.getDic("bank")
                .compose(RxUtil.<ResultBase<List<BankInfo>>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<BankInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<BankInfo>> model) {
                        // The list in model.data is forwarded directly, with no empty check.
                        checkNone().onSuccessGetBank(model.data);
                    }

                    @Override
                    public void onError(int code,String msg) {
                        // The error code is dropped; only the message is shown.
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
