/*
 * Loads and updates one recommendation record for the RecommendDetailsMvpView. getRecommendDetails
 * fetches a RecommendInfo by id and hands it to getInfoOnSuccess. upDateInfo packs the id, status
 * and remark into UpdateRecommendParams and reports updateInfoOnSuccess. Both show a loading view
 * first, dismiss it on every outcome, and toast the message on error or failure.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.RecommendInfo;
import com.zalvazo.plus.model.params.UpdateRecommendParams;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.util.compressimage.CompressImageProxyService;
import com.zalvazo.plus.view.mvpview.RecommendDetailsMvpView;

import javax.inject.Inject;

public class RecommendDetailsPresenter extends RxPresenter<RecommendDetailsMvpView>{
    public CompressImageProxyService imageProxyService;

    @Inject
    public RecommendDetailsPresenter(ApiService apiService,CompressImageProxyService imageProxyService){
        super(apiService);
        this.imageProxyService = imageProxyService;
    }

    /**
     * recommendId is passed unchanged to getRecommendDetails, and the subscription is kept through
     * addSubscrebe.
     */
    public void getRecommendDetails(String recommendId) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getRecommendDetails(recommendId).compose(RxUtil.<ResultBase<RecommendInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<RecommendInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<RecommendInfo> response) {
                        checkNone().disMissLoadingView();
                        // response.data goes to the view as is, after the loading view is
                        // dismissed.
                        checkNone().getInfoOnSuccess(response.data);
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
     * recommendId becomes promotionNum and remark becomes content. status is passed through
     * unchanged.
     */
    public void upDateInfo(String recommendId, int status, String remark){
        checkNone().showLoadingView("提交中...");
        // A new params object is built on each call, so separate updates never share request
        // state.
        UpdateRecommendParams params = new UpdateRecommendParams();
        params.setPromotionNum(recommendId);
        params.setPromotionStatus(status);
        params.setContent(remark);
        // Only success matters here, so the raw ResultBase type is used and its body is not read.
        addSubscrebe(apiService.updateRecommendInfo(params).compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase response) {
                        checkNone().disMissLoadingView();
                        checkNone().updateInfoOnSuccess();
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
