/*
 * Refreshes the login token through ApiService and reports to the RefreshTokenMvpView. Success
 * passes the new token string to refreshSuccess, and a server error goes to refreshFail with its
 * message. A failure toasts the message, sets the cached login status to false, and calls
 * noNetwork when the message matches a fixed literal.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.RefreshTokenMvpView;

import javax.inject.Inject;

public class RefreshTokenPresenter extends RxPresenter<RefreshTokenMvpView> {

    @Inject
    public RefreshTokenPresenter(ApiService apiService){
        super(apiService);
    }

    /**
     * No loading view is shown here, yet every outcome dismisses one, so a caller that showed one
     * beforehand gets it closed.
     */
    public void refreshToke(String token){
        addSubscrebe(apiService.refreshToken(token).compose(RxUtil.<ResultBase<String>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<String>>() {
                    @Override
                    public void onSuccess(ResultBase<String> response) {
                        checkNone().disMissLoadingView();
                        checkNone().refreshSuccess(response.data);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        checkNone().disMissLoadingView();
                        // A server error does not touch the cached login status; only the view is
                        // told.
                        checkNone().refreshFail(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                        // Only the onFail path clears the login flag in CacheHelper, and it does
                        // so before the network check.
                        CacheHelper.getInstance().setLoginStatus(false);
                        // This is an exact string match, so noNetwork runs only when the failure
                        // message equals this literal.
                        if(msg.equals("检查网络连接")){
                            checkNone().noNetwork();
                        }
                    }
                }));
    }
}
