/*
 * Loads one page of commissions for a user and hands the list to the view. The request is wrapped
 * in a loading view that each callback dismisses before reporting. Success delivers the list, and
 * anything else becomes a toast of the server message or the failure text.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.MyRewardSecondCommission;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.SecondCommisionMvpView;

import java.util.List;

import javax.inject.Inject;

public class SecondCommisionPresenter extends RxPresenter<SecondCommisionMvpView> {
    @Inject
    public SecondCommisionPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Fetches one page of commissions for userId, sent with the token. pageNo is forwarded
     * unchanged, so paging rules rest with the caller and the server. The list reaches the view as
     * the server returned it.
     */
    public void getSecondCommissions(String token, String userId, int pageNo) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        // The token comes from the caller rather than from CacheHelper, and userId and pageNo
        // travel with it unchanged.
        addSubscrebe(apiService.getNewSecondCommissions(token, userId, pageNo)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<MyRewardSecondCommission>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<MyRewardSecondCommission>> resultBase) {
                        checkNone().disMissLoadingView();
                        checkNone().onSuccess(resultBase.data);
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
