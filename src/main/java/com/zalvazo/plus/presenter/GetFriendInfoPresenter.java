/*
 * Fetches contact entries for a userId with the token read from CacheHelper, then reports to the
 * view returned by checkNone(). On success, the data list goes to onSuccessGetFriend. Service
 * errors split on the code: 401 goes to onFailed without a toast, and every other code only shows
 * the message. Failures that carry just a tip string show that string.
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
import com.zalvazo.plus.view.mvpview.GetFriendInfoMvpView;

import java.util.List;

import javax.inject.Inject;

public class GetFriendInfoPresenter extends RxPresenter<GetFriendInfoMvpView> {
    @Inject
    public GetFriendInfoPresenter(ApiService apiService) {
        super(apiService);
    }

    public void getFriendInfo(String userId) {
        // The token is read when getFriendInfo runs, so a token cached after this point is not
        // used by a request already sent.
        addSubscrebe(apiService.getFriendInfos(CacheHelper.getInstance().getToken(), userId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<MyContactInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<MyContactInfo>> listResultBase) {
                        checkNone().onSuccessGetFriend(listResultBase.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // 401: the session is no longer valid
                        if (code==401){
                            checkNone().onFailed(code);
                        }else {
                            checkNone().showToast(msg);
                        }
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorTip) {
                        checkNone().showToast(errorTip);
                    }
                }));
    }
}
