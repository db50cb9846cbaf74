/*
 * Submits a recommendation and looks up house counselors by keyword, reporting each outcome to the
 * attached view. Both methods follow the same order: show a loading view, subscribe to an
 * ApiService call through RxUtil.normalSchedulers and addSubscrebe, then dismiss the loading view
 * first in every callback. A successful submission shows the API's message and calls onSuccess. A
 * successful lookup hands the user list to getHouseCounselorOnSuccess. Failures on either path
 * only show a toast.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.model.params.AddPromorionParams;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.util.compressimage.CompressImageProxyService;
import com.zalvazo.plus.view.mvpview.AddRecommendMvpView;

import java.util.List;

import javax.inject.Inject;

public class AddRecommendPresenter extends RxPresenter<AddRecommendMvpView> {

    public CompressImageProxyService imageProxyService;

    @Inject
    public AddRecommendPresenter(ApiService apiService, CompressImageProxyService imageProxyService) {
        super(apiService);
        this.imageProxyService = imageProxyService;
    }


    /**
     * It posts to apiService.addRecommend with AddPromorionParams, not to addPrecontract. The
     * loading text is the in_treatment resource.
     */
    public void addPrecontract(AddPromorionParams addPrecontractParams) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_treatment));
        addSubscrebe(apiService.addRecommend(addPrecontractParams).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase>() {
            @Override
            public void onSuccess(ResultBase data) {
                checkNone().disMissLoadingView();
                checkNone().showToast(data.message);
                checkNone().onSuccess();
            }

            @Override
            public void onError(int code, String message) {
                checkNone().disMissLoadingView();
                checkNone().showToast(message);
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String message) {
                checkNone().disMissLoadingView();
                checkNone().showToast(message);
            }
        }));
    }


    /**
     * searchKeyword is passed unchanged to getHouseCounselor, with no empty or null check in this
     * method.
     */
    public void getHouseCounselor(String searchKeyword) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getHouseCounselor(searchKeyword).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase<List<User>>>() {
            @Override
            public void onSuccess(ResultBase<List<User>> data) {
                checkNone().disMissLoadingView();
                // The list inside the ResultBase wrapper goes to the view as is, without a null or
                // empty check here, so the view must handle both cases.
                checkNone().getHouseCounselorOnSuccess(data.data);
            }

            @Override
            public void onError(int code, String message) {
                checkNone().disMissLoadingView();
                checkNone().showToast(message);
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String message) {
                checkNone().disMissLoadingView();
                checkNone().showToast(message);
            }
        }));

    }
}
