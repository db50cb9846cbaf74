/*
 * Claims the registration red packet for the user whose token is cached in CacheHelper. The raw
 * ResultBase goes to onSuccessGetPacket. Server errors and failures end as toasts with no other
 * view callback, so the view cannot tell them apart from a request that never finished.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetRedPacketMvpView;

import javax.inject.Inject;

/**
 * 注冊签包: claims the registration red packet on the red-packet host for the logged-in user.
 */
public class GetRedPacketPresenter extends RxPresenter<GetRedPacketMvpView> {

    @Inject
    public GetRedPacketPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Sends the cached token; the whole result goes to the view.
     */
    public void getPacket() {
        // The token is read when the call is made, so the token cached at that moment is the one
        // sent. Whatever getToken returns, including nothing, is passed on unchanged.
        addSubscrebe(apiService.getPacket(CacheHelper.getInstance().getToken())
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase resultBase) {
                        checkNone().onSuccessGetPacket(resultBase);
                    }

                    // The code is not examined here. Unlike GetSignupPresenter, a 401 reaches the
                    // user only as a toast.
                    @Override
                    public void onError(int code, String msg) {
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    // This runs when no server result arrived, and only the error text reaches the
                    // user.
                    @Override
                    public void onFail(String error) {
                        checkNone().showToast(error);
                    }
                }));
    }
}
