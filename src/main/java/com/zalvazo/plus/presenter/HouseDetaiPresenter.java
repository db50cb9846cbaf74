/*
 * Loads one house's detail for the object returned by checkNone() and shows a loading view while
 * the request runs. The ApiService call is composed with RxUtil.normalSchedulers() and registered
 * through addSubscrebe. Each of the three callbacks dismisses the loading view first, then either
 * passes the detail to onSuccess or shows a toast.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.NewHouseDetailInfo;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.HouseDetailMvpView;

import javax.inject.Inject;

/**
 * Loads the detail of one house; projectId and userId are passed to getHouseDetailInfo unchanged.
 */
public class HouseDetaiPresenter extends RxPresenter<HouseDetailMvpView> {

    @Inject
    public HouseDetaiPresenter(ApiService apiService) {
        super(apiService);
    }

    public void getHouseDetail(String projectId , String userId){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getHouseDetailInfo(projectId,userId).compose(RxUtil.normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase<NewHouseDetailInfo>>() {
            @Override
            public void onSuccess(ResultBase<NewHouseDetailInfo> resultBase) {
                checkNone().disMissLoadingView();
                // Only resultBase.data is passed, so the view gets the detail object without the
                // wrapper.
                checkNone().onSuccess(resultBase.data);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                checkNone().disMissLoadingView();
                // errorCode is ignored; every error with a code, including 401, becomes a toast.
                checkNone().showToast(errorMsg);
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
