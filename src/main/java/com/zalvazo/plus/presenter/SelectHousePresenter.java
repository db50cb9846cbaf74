/*
 * Fetches the houses that belong to one area and delivers them to an AreaHouseMvpView. Each
 * getHouseList call runs one request. The loading view shown before that request is closed on
 * every path, whether the result is a list or a toast.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.HousingInfo;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.AreaHouseMvpView;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds no state of its own; all input arrives through getHouseList's argument and the injected
 * ApiService.
 */
public class SelectHousePresenter extends RxPresenter<AreaHouseMvpView> {
    @Inject
    public SelectHousePresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Requests the houses of areaId, showing the in_acquire loading text. The list is delivered
     * through the view's onHouseListLoaded callback. Any server error or transport failure dismisses
     * the loading view and becomes a toast.
     */
    public void getHouseList(String areaId) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_acquire));
        // areaId is forwarded as given, with no check here for null or empty values.
        addSubscrebe(apiService.getAreaHouseList(areaId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<HousingInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<HousingInfo>> resultBase) {
                        checkNone().disMissLoadingView();
                        // The list goes on exactly as ResultBase carries it, with no sorting or
                        // filtering.
                        checkNone().onHouseListLoaded(resultBase.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The numeric code is ignored, so no server error is turned into an empty
                        // list for the view.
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
