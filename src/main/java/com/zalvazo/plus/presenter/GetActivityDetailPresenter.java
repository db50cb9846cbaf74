/*
 * Fetches the details of one activity by its id and gives them to the view. No token is sent and
 * no loading view is shown. Both kinds of error end in a toast only, so the view is never told
 * about a failure through a callback.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.ActivityDetailInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetActivityDetailMvpView;

import javax.inject.Inject;

public class GetActivityDetailPresenter extends RxPresenter<GetActivityDetailMvpView> {

    /**
     * Dagger builds this presenter through the matching factory, passing in the ApiService.
     */
    @Inject
    public GetActivityDetailPresenter(ApiService apiService) {
        super(apiService);
    }


    public void getDetailInfo(String activityId) {

        addSubscrebe(apiService.getActivitysDetail(activityId)
                .compose(RxUtil.<ResultBase<ActivityDetailInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<ActivityDetailInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<ActivityDetailInfo> model) {
                        // Only the ActivityDetailInfo in model.data is passed on. It is not
                        // checked for null here.
                        checkNone().onSuccessGetDetail(model.data);
                    }

                    @Override
                    public void onError(int code,String msg) {
                        // The code is ignored; code-bearing errors and plain failures look the
                        // same to the user.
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
