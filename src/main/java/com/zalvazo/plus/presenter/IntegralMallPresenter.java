/*
 * Presenter for the points mall screen. It loads the advert list, reads whether the current user
 * has signed in, and submits a sign-in, passing each result to IntegralMallMvpView. The two sign
 * calls take the user number from App at call time and bracket the request with a loading view.
 * The advert call shows no loading view. Failures on every call are shown as a toast of the
 * message.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.AdverInfo;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.IntegralMallMvpView;

import java.util.List;

import javax.inject.Inject;

public class IntegralMallPresenter extends RxPresenter<IntegralMallMvpView> {
    /**
     * getIsSign passes the server's string to the view unchanged and never compares it with these
     * values.
     */
    public static final String YET_SIGN = "1";
    public static final String NO_SIGN = "2";

    @Inject
    public IntegralMallPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Fetches the advert list with no loading view. The List in data goes to getAdverInfoOnSuccess
     * as is.
     */
    public void getAdverInfos(){
        addSubscrebe(apiService.getAdverInfos()
        .compose(RxUtil.<ResultBase<List<AdverInfo>>>normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase<List<AdverInfo>>>() {
            @Override
            public void onSuccess(ResultBase<List<AdverInfo>> listResultBase) {
                checkNone().getAdverInfoOnSuccess(listResultBase.data);
            }

            @Override
            public void onError(int code, String msg) {
                checkNone().showToast(msg);
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String msg) {
                checkNone().showToast(msg);
            }
        }));
    }

    /**
     * Shows a loading view before the request, so success, server error and transport failure each
     * dismiss it.
     */
    public void getIsSign(){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getIsSign(App.getInstance().getCurrentUserNum())
        .compose(RxUtil.<ResultBase<String>>normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase<String>>() {
            @Override
            public void onSuccess(ResultBase<String> stringResultBase) {
                checkNone().disMissLoadingView();
                checkNone().getIsSignOnSuccess(stringResultBase.data);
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

    /**
     * Uses the R.string.in_sign loading text instead of in_load. On success it shows the server
     * message before calling signOnSuccess.
     */
    public void addSign(){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_sign));
        addSubscrebe(apiService.addSign(App.getInstance().getCurrentUserNum())
        .compose(RxUtil.<ResultBase>normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase>() {
            @Override
            public void onSuccess(ResultBase resultBase) {
                checkNone().disMissLoadingView();
                checkNone().showToast(resultBase.message);
                checkNone().signOnSuccess();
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
