/*
 * Loads one MyActivityDetailInfo by id with the token cached in CacheHelper, and hands its data to
 * onSuccessGetActivityDetail on the view returned by checkNone(). Service errors branch on the
 * code: 401 calls onFail without showing a message, and other codes only show the message.
 * Tip-only failures show the tip.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.MyActivityDetailInfo;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetMyActivityDetailMvpView;

import javax.inject.Inject;

public class GetMyActivityDetailPresenter extends RxPresenter<GetMyActivityDetailMvpView> {
    @Inject
    public GetMyActivityDetailPresenter(ApiService apiService) {
        super(apiService);
    }

    public void getMyActivityDetail(String id) {
        addSubscrebe(apiService.getMyActivitysDetail(CacheHelper.getInstance().getToken(), id)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<MyActivityDetailInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<MyActivityDetailInfo> infos) {
                        checkNone().onSuccessGetActivityDetail(infos.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // 401: the session is no longer valid
                        if (code==401){
                            // This view's callback is named onFail, while GetFriendInfoMvpView
                            // uses onFailed for the same 401 branch. When copying code between
                            // them, keep the name that matches each interface.
                            checkNone().onFail(code);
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
