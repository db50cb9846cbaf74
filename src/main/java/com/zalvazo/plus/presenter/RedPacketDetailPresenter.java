/*
 * Loads the red-packet (wallet) list for the RedPacketDetailMvpView with one ApiService request.
 * It shows a loading view before the call and dismisses it on every outcome. The RedPacketListInfo
 * goes to the view on success, and the message is toasted on a server error or a failure.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.RedPacketListInfo;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.RedPacketDetailMvpView;

import javax.inject.Inject;

public  class RedPacketDetailPresenter extends RxPresenter<RedPacketDetailMvpView> {

    @Inject
    public RedPacketDetailPresenter(ApiService apiService){
        super(apiService);
    }

    /**
     * token is the only input: it is sent to getWalletList, and the subscription is handed to
     * addSubscrebe.
     */
    public void getMoneyList(String token) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getWalletList(token).compose(RxUtil.<ResultBase<RedPacketListInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<RedPacketListInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<RedPacketListInfo> response) {
                        checkNone().disMissLoadingView();
                        // This is the view's own onSuccess method, reached through checkNone(),
                        // not the callback it sits inside.
                        checkNone().onSuccess(response.data);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        checkNone().disMissLoadingView();
                        // The error code is ignored, so only msg is shown.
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
