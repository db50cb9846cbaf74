/*
 * Fetches the banner list and passes it to the view. No parameters, token or loading view are
 * involved. Success forwards model.data, and both error callbacks end in a toast, so the view gets
 * no failure callback.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.BannerInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetBannerMvpView;

import java.util.List;

import javax.inject.Inject;

public class GetBannerPresenter extends RxPresenter<GetBannerMvpView> {

    /**
     * Dagger builds this presenter through the matching factory, passing in the ApiService.
     */
    @Inject
    public GetBannerPresenter(ApiService apiService) {
        super(apiService);
    }


    public void getBannerInfo() {

        // The request goes through RxUtil's normalSchedulers, and its subscription is kept by
        // addSubscrebe.
        addSubscrebe(apiService.getBannerInfo()
                .compose(RxUtil.<ResultBase<List<BannerInfo>>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<BannerInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<BannerInfo>> model) {

                        // The BannerInfo list is passed on unchecked, so an empty or null list
                        // reaches the view as is.
                        checkNone().onSuccessGetBanners(model.data);
                    }

                    @Override
                    public void onError(int code,String msg) {
                        // The code is not used; the message is all the user sees.
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        checkNone().showToast(error);
                    }
                }));
    }
}
