/*
 * Requests the list of user types, with no arguments and no token, and passes the returned list to
 * onSuccessGetUserType. Errors with a code and failures reported to ApiFailAction are handled
 * alike: both end in a toast with the supplied message. No loading view is shown or hidden.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.UserTypeInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetUserTypeInfoMvpView;

import java.util.List;

import javax.inject.Inject;

public class GetUserTypeInfpPresenter extends RxPresenter<GetUserTypeInfoMvpView> {

    @Inject
    public GetUserTypeInfpPresenter(ApiService apiService) {
        super(apiService);
    }

    public void getUserTypeInfo(){
        addSubscrebe(apiService.getUserTypeInfo().compose(RxUtil.normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase<List<UserTypeInfo>>>() {
            @Override
            public void onSuccess(ResultBase<List<UserTypeInfo>> resultBase) {
              // resultBase.data is passed as it is, so an empty or null list reaches the view
              // unchanged.
              checkNone().onSuccessGetUserType(resultBase.data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                checkNone().showToast(errorMsg);
            }
        } , new ApiFailAction() {
            @Override
            public void onFail(String message) {
               checkNone().showToast(message);
            }
        }));
    }
}
