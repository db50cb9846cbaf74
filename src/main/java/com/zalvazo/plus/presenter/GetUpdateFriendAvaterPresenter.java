/*
 * Fetches one friend's contact info for a given user and passes it to the object returned by
 * checkNone(). The request carries the token held by CacheHelper, is composed with
 * RxUtil.normalSchedulers() and registered through addSubscrebe. The result comes back through one
 * of three callbacks.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.MyContactInfo;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetUpdateFriendAvaterMvpView;

import javax.inject.Inject;

public class GetUpdateFriendAvaterPresenter extends RxPresenter<GetUpdateFriendAvaterMvpView> {

    @Inject
    public GetUpdateFriendAvaterPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Sends the cached token along with userId and friendId; the returned MyContactInfo goes to
     * onSuccessGetAvater.
     */
    public void getFriendAvater(String userId , String friendId){
      addSubscrebe(apiService.getUpdateFriendAvater(CacheHelper.getInstance().getToken(),
              userId,friendId).compose(RxUtil.normalSchedulers())
      .subscribe(new ApiSuccessAction<ResultBase<MyContactInfo>>() {
          @Override
          public void onSuccess(ResultBase<MyContactInfo> resultBase) {
            checkNone().onSuccessGetAvater(resultBase.data);
          }
          @Override
          public void onError(int errorCode, String errorMsg) {
              // Error code 401 goes to onFailed as a number, so the view can handle it apart from
              // other errors; any other code, for example 500, only shows errorMsg as a toast.
              if(errorCode==401){
                  checkNone().onFailed(errorCode);
              }else {
                  checkNone().showToast(errorMsg);
              }
          }
      }, new ApiFailAction() {
          @Override
          public void onFail(String message) {
            // Failures reported to ApiFailAction carry only a message, so they are shown as a
            // toast and never reach onFailed.
            checkNone().showToast(message);
          }
      }));
    }

}
