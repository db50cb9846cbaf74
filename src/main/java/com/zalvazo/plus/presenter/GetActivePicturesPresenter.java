/*
 * Fetches the list of active pictures and passes it to the view. The call takes no arguments and
 * no token, and no loading view is shown. The success callback only forwards the data, and both
 * error callbacks only show a toast.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.ActivePicturesInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetActivePicturesMvpView;

import java.util.List;

import javax.inject.Inject;

public class GetActivePicturesPresenter extends RxPresenter<GetActivePicturesMvpView> {

    /**
     * Dagger builds this presenter through the matching factory, passing in the ApiService.
     */
    @Inject
    public GetActivePicturesPresenter(ApiService apiService) {
        super(apiService);
    }


    public void getActivePicturesInfo() {

        // RxUtil's normalSchedulers is applied before subscribing, and the subscription is
        // registered through addSubscrebe.
        addSubscrebe(apiService.getActivePicturesInfo()
                .compose(RxUtil.<ResultBase<List<ActivePicturesInfo>>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<ActivePicturesInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<ActivePicturesInfo>> model) {

                        // model.data is forwarded without a null or empty check, so an empty list
                        // reaches the view unchanged.
                        checkNone().onSuccessGetActivePictures(model.data);
                    }

                    @Override
                    public void onError(int code,String msg) {
                        // The error code is dropped; the view only sees the message text.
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
