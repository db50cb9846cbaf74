/*
 * Loads wallet data as RedPacketInfo for MyWalletMvpView. getAllMoney shows a loading view, runs
 * getNewWallet on the shared schedulers and keeps the subscription through addSubscrebe. On
 * success the view gets data.data. Both failure paths show a toast and then call onFail.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.RedPacketInfo;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.MyWalletMvpView;

import javax.inject.Inject;

/**
 * 新的钱包
 */
public class MyWalletPresenter extends RxPresenter<MyWalletMvpView> {


    @Inject
    public MyWalletPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * token and index go to getNewWallet unchanged; index is passed through without any check.
     */
    public void getAllMoney(String token, int index) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getNewWallet(token, index)
                .compose(RxUtil.<ResultBase<RedPacketInfo>> normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<RedPacketInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<RedPacketInfo> data) {
                        // Hiding the loading view comes first on all three paths, so no reply
                        // leaves it showing.
                        checkNone().disMissLoadingView();
                        checkNone().onSuccess(data.data);
                    }

                    // The toast comes before onFail(code), so the view sees server error codes.
                    // Transport failures reach onFail with code 0.
                    @Override
                    public void onError(int code, String message) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(message);
                        checkNone().onFail(code);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String message) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(message);
                        // With no server reply there is no code, so a transport failure gives a
                        // toast followed by onFail(0).
                        checkNone().onFail(0);
                    }
                })
        );
    }
}
