/*
 * Marks a message as read on the server for a given user. The outcome goes back to a
 * SetMsgReadMvpView. Success passes the whole ResultBase, a 401 passes the code, and any other
 * error or transport failure becomes a toast.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.SetMsgReadMvpView;

import javax.inject.Inject;

public class SetMsgReadPresenter extends RxPresenter<SetMsgReadMvpView> {
    @Inject
    public SetMsgReadPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Sends the cached token with the message id and user id. Unlike the other presenters, no
     * loading view is shown or dismissed here.
     */
    public void SetMsgRead(String messageId, String userId) {
        // The token is read from CacheHelper each time the call is made, so a token cached later
        // is used by later calls.
        addSubscrebe(apiService.setMsgRead(CacheHelper.getInstance().getToken(), messageId, userId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase resultBase) {
                        // The raw ResultBase is passed on whole, because this request declares no
                        // typed data.
                        checkNone().onSuccessSetMagRead(resultBase);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // 401 goes to the view instead of a toast
                        if (code == 401) {
                            checkNone().onFailedSetMagRead(code);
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
