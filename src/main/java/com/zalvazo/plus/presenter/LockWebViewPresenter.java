/*
 * Presenter that sends one lock request for a room on behalf of the current user and reports the
 * result to LockWebViewMvpView. It shows a loading view before the request and dismisses it on
 * every outcome.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.params.LockParams;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.LockWebViewMvpView;

import javax.inject.Inject;

public class LockWebViewPresenter extends RxPresenter<LockWebViewMvpView> {

    @Inject
    public LockWebViewPresenter(ApiService apiService) {
        super(apiService);
    }

    public void lockRoom(String roomNum){
        LockParams lockParams = new LockParams();
        // The order type is fixed at 2 for every lock request. The user number is read from App
        // when the method runs.
        lockParams.setOrderType(2);
        lockParams.setRoomNum(roomNum);
        lockParams.setUserNum(App.getInstance().getCurrentUserNum());
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.lockRoom(lockParams)
        .compose(RxUtil.<ResultBase>normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase>() {
            @Override
            public void onSuccess(ResultBase resultBase) {
                checkNone().disMissLoadingView();
                // The toast text is fixed here, not taken from the server. onLockSuccess runs
                // after it.
                checkNone().showToast("锁定成功");
                checkNone().onLockSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                checkNone().disMissLoadingView();
                checkNone().showToast(msg);
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                checkNone().disMissLoadingView();
                checkNone().showToast(msg);
            }
        }));
    }

}
