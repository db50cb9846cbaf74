/*
 * Loads a list of MyContactInfo entries for a groupId with the token cached in CacheHelper, and
 * passes the data list to onSuccessGetGroupInfos on the view returned by checkNone(). Service
 * errors and tip-only failures both end in a toast. There is no code check, so a 401 here is shown
 * as a plain message and is not routed to a failure callback.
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
import com.zalvazo.plus.view.mvpview.GetGroupInfosMvpView;

import java.util.List;

import javax.inject.Inject;

public class GetGroupInfosPresenter extends RxPresenter<GetGroupInfosMvpView> {
    @Inject
    public GetGroupInfosPresenter(ApiService apiService) {
        super(apiService);
    }

    public void getGroupInfosInfo(String groupId) {
        addSubscrebe(apiService.getGroupInfos(CacheHelper.getInstance().getToken(), groupId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<MyContactInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<MyContactInfo>> listResultBase) {
                        checkNone().onSuccessGetGroupInfos(listResultBase.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The code is dropped, so on this path the view cannot tell a 401 from any
                        // other error.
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
