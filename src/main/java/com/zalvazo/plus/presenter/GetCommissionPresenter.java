/*
 * Requests one commission detail by token, order number and reward type, then routes the outcome
 * to the view returned by checkNone(). On success, the data field of the response goes to
 * onSuccessGetDetail. A service error shows its message and then calls onFail with the code. A
 * failure that carries only a tip string shows that string and calls nothing else. The
 * subscription is passed to addSubscrebe from RxPresenter.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.CommissionDetailInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetCommissionDetailMvpView;

import javax.inject.Inject;

/**
 * Loads the commission detail of one sales order and passes the result to
 * GetCommissionDetailMvpView.
 */
public class GetCommissionPresenter extends RxPresenter<GetCommissionDetailMvpView> {
    @Inject
    public GetCommissionPresenter(ApiService apiService) {
        // The apiService used by the request below is inherited from RxPresenter, which receives
        // it through this call.
        super(apiService);
    }

    /**
     * The token comes from the caller, not from CacheHelper. The reward type is sent to the
     * service unchanged.
     */
    public void getCommissionDetailInfo(String token, String salesOrderNum, int rewardType) {
        addSubscrebe(apiService.getCommissionDetail(token, salesOrderNum, rewardType)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<CommissionDetailInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<CommissionDetailInfo> commissionDetailInfoResultBase) {
                        checkNone().onSuccessGetDetail(commissionDetailInfoResultBase.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Order matters to the view: the toast appears before onFail gets the
                        // code. Both calls run for every error code, unlike the tip path, which
                        // only toasts.
                        checkNone().showToast(msg);
                        checkNone().onFail(code);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorTip) {
                        checkNone().showToast(errorTip);
                    }
                }));
    }
}
