/*
 * Fetches the common-question list through ApiService on RxUtil's normal schedulers and registers
 * the subscription with addSubscrebe. Data from a successful result goes to onSuccessGetQestion. A
 * server-reported error and a failure without a result both become toasts.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.QestionInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetQestionMvpView;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the common-question list, without a token, for GetQestionMvpView.
 */
public class GetQestionPresenter extends RxPresenter<GetQestionMvpView> {

    @Inject
    public GetQestionPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Named as CommonProblemActivity calls it; it requests the questions, not banners.
     */
    public void getBannerInfo() {
        // Each call starts a new request. Nothing is cached, so calling it twice sends two
        // requests and may deliver two lists to the view.
        addSubscrebe(apiService.getQestionInfo()
                .compose(RxUtil.<ResultBase<List<QestionInfo>>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<QestionInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<QestionInfo>> model) {
                        // The view handles a null or empty list itself.
                        checkNone().onSuccessGetQestion(model.data);
                    }

                    // The server's error code is ignored. Only its message is shown, so every
                    // error code looks the same to the user.
                    @Override
                    public void onError(int code, String msg) {
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    // This path covers failures where no server result arrived, such as transport
                    // errors. The error text is shown as given.
                    @Override
                    public void onFail(String error) {
                        checkNone().showToast(error);
                    }
                }));
    }
}
