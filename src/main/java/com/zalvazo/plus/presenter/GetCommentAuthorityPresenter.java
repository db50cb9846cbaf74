/*
 * Asks whether the user may comment on a project and hands the raw result to the view. The request
 * sends the token and projectId. The view receives the whole ResultBase and decides what it means.
 * Every error, with or without a code, only shows a toast.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetCommentAuthorityMvpView;

import javax.inject.Inject;

public class GetCommentAuthorityPresenter extends RxPresenter<GetCommentAuthorityMvpView> {

    /**
     * Dagger builds this presenter through the matching factory, passing in the ApiService.
     */
    @Inject
    public GetCommentAuthorityPresenter(ApiService apiService) {
        super(apiService);
    }


    public void getCommentAuthority(String token, String projectId) {

        addSubscrebe(apiService.getCommentAuthority(token, projectId)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase model) {

                        // The presenter does not interpret the result; any decision based on its
                        // code or data happens in the view.
                        checkNone().onSuccessGetCommentAuthority(model);
                    }

                    @Override
                    public void onError(int code,String msg) {
                        // The code is discarded, so the view cannot tell this case apart from a
                        // plain failure.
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
