/*
 * Fetches version update entries, with no arguments, and passes the resulting list to
 * onSuccessGetVersionUpdateInfo on the object returned by checkNone(). No loading view is
 * involved. Errors with a code and failures reported to ApiFailAction both produce only a toast
 * with the given message.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.VersionUpdateInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetVersionUpdateMvpView;

import java.util.List;

import javax.inject.Inject;

public class GetVersionUpdatePresenter extends RxPresenter<GetVersionUpdateMvpView> {

    @Inject
    public GetVersionUpdatePresenter(ApiService apiService) {
        super(apiService);
    }

    public void getVersionInfo(){
        addSubscrebe(apiService.getVersionUpdate().compose(RxUtil.normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase<List<VersionUpdateInfo>>>() {
            @Override
            public void onSuccess(ResultBase<List<VersionUpdateInfo>> resultBase) {
               // The list is handed over unchanged; this presenter does not pick among the entries
               // or filter them.
               checkNone().onSuccessGetVersionUpdateInfo(resultBase.data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                checkNone().showToast(errorMsg);
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String message) {
                checkNone().showToast(message);
            }
        }));
    }
}
