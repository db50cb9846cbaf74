package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetUnreadMsgMvpView;

import javax.inject.Inject;

/**
 * 获取未读消息数. The whole result goes to the view, which reads the count from its data.
 */
public class GetUnreadMsgPresenter extends RxPresenter<GetUnreadMsgMvpView> {

    @Inject
    public GetUnreadMsgPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Sends the cached token with the user id; no loading view is shown.
     */
    public void getUnreadMsg(String userId) {
        addSubscrebe(apiService.getUnreadMsg(CacheHelper.getInstance().getToken(), userId)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase resultBase) {
                        checkNone().onSuccessGetUnreadMsg(resultBase);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // 401 goes to the view instead of a toast
                        if (code == 401) {
                            checkNone().onFailedGetUnreadMsg(code);
                        } else {
                            checkNone().showToast(msg);
                        }
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        checkNone().showToast(error);
                    }
                }));
    }
}
