/*
 * Loads one page of a user's first-time commission records and hands that page to the view.
 * getFirstCommissions shows a loading view, then requests getNewFirstCommissions with the token,
 * userId and pageNo. Each of the three callbacks dismisses the loading view first. The presenter
 * keeps no paging state, so the caller must supply the page number on every call.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.PageInfoBase;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.MyRewardFristCommission;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.FristCommisionMvpView;

import javax.inject.Inject;

public class FristCommisionPresenter extends RxPresenter<FristCommisionMvpView> {

    /**
     * Dagger builds this presenter through the matching factory, passing in the ApiService.
     */
    @Inject
    public FristCommisionPresenter(ApiService apiService) {
        super(apiService);
    }


    /**
     * 获取首次办单佣金信息
     * @param token
     * @param userId
     * @param pageNo
     */
    public void getFirstCommissions(String token, String userId, int pageNo){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getNewFirstCommissions(token, userId, pageNo)
                        .compose(RxUtil.<ResultBase<PageInfoBase<MyRewardFristCommission>>>normalSchedulers())
                        .subscribe(new ApiSuccessAction<ResultBase<PageInfoBase<MyRewardFristCommission>>>() {
                            @Override
                            public void onSuccess(ResultBase<PageInfoBase<MyRewardFristCommission>> model) {
                                checkNone().disMissLoadingView();
                                // The view receives model.data, the PageInfoBase wrapper, rather
                                // than a bare list. No null check is made here, so the view gets
                                // whatever the data field holds.
                                checkNone().onSuccess(model.data);

                            }

                            @Override
                            public void onError(int code,String msg) {
                                checkNone().disMissLoadingView();
                                checkNone().showToast(msg);
                                // An error that has a code both shows the message and reports the
                                // code through onFail, so the view can react to the code as well
                                // as showing the text.
                                checkNone().onFail(code);
                            }
                        }, new ApiFailAction() {
                            @Override
                            public void onFail(String error) {
                                checkNone().disMissLoadingView();
                                // No code is available on this path, so the view's onFail is not
                                // called. Only the dismissal and a toast happen.
                                checkNone().showToast(error);
                            }
                        }));
    }
}
