/*
 * Loads the RenChou details of a house and places an order for it, both for the user that App
 * reports as current. Each method shows a loading view, calls ApiService through
 * RxUtil.normalSchedulers, and dismisses the view in every callback before passing on data or a
 * toast. getRenChouDetails treats server code 2 as a normal outcome, while addRenChouOrderInfo
 * toasts every error.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.OrderInfo;
import com.zalvazo.plus.model.RenChouInfo;
import com.zalvazo.plus.model.params.RenChouOrderParams;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.RenCHouMvpView;

import javax.inject.Inject;

public class RenChouPresenter extends RxPresenter<RenCHouMvpView> {

    @Inject
    public RenChouPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * The user number is read from App at call time, so it follows whoever is current when the
     * request starts; houseNum is passed through unchanged.
     */
    public void getRenChouDetails(String houseNum) {
        // Uses a literal loading text, unlike addRenChouOrderInfo, which takes the in_load string
        // resource.
        checkNone().showLoadingView("请等待...");
        addSubscrebe(apiService.getRenChouDetails(App.getInstance().getCurrentUserNum(), houseNum)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<RenChouInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<RenChouInfo> resultBase) {
                        checkNone().disMissLoadingView();
                        checkNone().getRenChouInfoOnSuccess(resultBase.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        checkNone().disMissLoadingView();
                        // code 2 is handed to the view as an empty result
                        if (code == 2) {
                            // The view's getRenChouInfoOnSuccess must therefore accept null; any
                            // other code, for example 1, ends in a toast of the server message.
                            checkNone().getRenChouInfoOnSuccess(null);
                        } else {
                            checkNone().showToast(msg);
                        }
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(error);
                    }
                }));
    }

    /**
     * Builds a fresh RenChouOrderParams on each call, so no fields carry over from an earlier
     * order; orderPrice stays a String and is sent as given.
     */
    public void addRenChouOrderInfo(String houseNum, String orderPrice) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        RenChouOrderParams renChouOrderParams = new RenChouOrderParams();
        renChouOrderParams.setUserNum(App.getInstance().getCurrentUserNum());
        renChouOrderParams.setHouseNum(houseNum);
        renChouOrderParams.setOrderPrice(orderPrice);
        addSubscrebe(apiService.addRenChouOrderInfo(renChouOrderParams)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<OrderInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<OrderInfo> resultBase) {
                        checkNone().disMissLoadingView();
                        // The created OrderInfo goes to getOrderInfoOnSuccess; on the error path
                        // below, the code is ignored and only the message is shown.
                        checkNone().getOrderInfoOnSuccess(resultBase.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(error);
                    }
                }));
    }
}
