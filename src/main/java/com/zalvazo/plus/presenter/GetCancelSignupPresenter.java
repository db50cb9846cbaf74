/*
 * Cancels a user's signup for a project and reports the result to the view. The token is not a
 * parameter; it is read from CacheHelper when getCancelSignupInfo runs, so the call uses whatever
 * token the cache holds at that moment. Success passes the whole ResultBase on. Error handling
 * splits on the code, and a plain failure always shows a toast.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetCancelSignupMvpView;

import javax.inject.Inject;

public class GetCancelSignupPresenter extends RxPresenter<GetCancelSignupMvpView> {

    /**
     * Dagger builds this presenter through the matching factory, passing in the ApiService.
     */
    @Inject
    public GetCancelSignupPresenter(ApiService apiService) {
        super(apiService);
    }


    public void getCancelSignupInfo(String projectId, String userId) {
        addSubscrebe(apiService.getCacelSignup(CacheHelper.getInstance().getToken(), projectId, userId)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase model) {
                        // The view receives the full ResultBase and reads the outcome from it.
                        checkNone().onSuccessGetCancelSignup(model);
                    }

                    @Override
                    public void onError(int code,String msg) {
                        // 401 交给界面处理，其余错误直接提示
                        if (code == 401){
                            // For example, code 401 reaches onFail with no toast, while code 500
                            // shows msg and never calls onFail.
                            checkNone().onFail(code);
                        }else {
                            checkNone().showToast(msg);
                        }
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        // This path has no code, so it cannot reach the 401 branch and always
                        // shows a toast.
                        checkNone().showToast(error);
                    }
                }));
    }
}
