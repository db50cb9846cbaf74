/*
 * Loads reward commission data for MyRewardNewMvpView, filtered by a keyword. getReward shows a
 * loading view, calls the API's getReward on the shared schedulers and keeps the subscription
 * through addSubscrebe. On success the view gets only data.data.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.MyRewardNewCommission;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.MyRewardNewMvpView;

import javax.inject.Inject;

public class MyRewardNewPresenter extends RxPresenter<MyRewardNewMvpView> {


    @Inject
    public MyRewardNewPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Any failure, whether from the server or from the transport, hides the loading view and shows
     * the message as a toast. The view gets no failure callback and no code.
     */
    public void getReward(String token, String keyword) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        // The API takes the arguments in reverse order
        addSubscrebe(apiService.getReward(keyword, token)
                .compose(RxUtil.<ResultBase<MyRewardNewCommission>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<MyRewardNewCommission>>() {
                    @Override
                    public void onSuccess(ResultBase<MyRewardNewCommission> data) {
                        checkNone().disMissLoadingView();
                        checkNone().onSuccess(data.data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The server code is dropped here; only the message reaches the user.
                        checkNone().disMissLoadingView();
                        checkNone().showToast(message);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String message) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(message);
                    }
                })
        );
    }
}
