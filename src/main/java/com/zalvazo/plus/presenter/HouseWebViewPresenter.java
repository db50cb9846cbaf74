/*
 * Presenter for a house page that checks, adds and removes the current user's bookmark on a house
 * through ApiService and reports each result to the attached HouseWebViewMvpView. All three calls
 * read the user number from App at call time, run through RxUtil.normalSchedulers, and hand their
 * subscription to addSubscrebe. Every outcome (success, server error or transport failure)
 * dismisses the loading view, and the two write calls show that view first. Every view access goes
 * through checkNone().
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.params.AddCollectionParams;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.HouseWebViewMvpView;

import javax.inject.Inject;

public class HouseWebViewPresenter extends RxPresenter<HouseWebViewMvpView> {

    @Inject
    public HouseWebViewPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Asks whether the house is already bookmarked and passes the Integer in data to
     * onGetIsCollectSuccess unchanged. This method shows no loading view itself, but each outcome
     * still dismisses one.
     */
    public void getIsCollection(String houseNum){
        addSubscrebe(apiService.getIsCollection(App.getInstance().getCurrentUserNum(), houseNum)
                .compose(RxUtil.<ResultBase<Integer>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<Integer>>() {
                    @Override
                    public void onSuccess(ResultBase<Integer> integerResultBase) {
                        checkNone().disMissLoadingView();
                        checkNone().onGetIsCollectSuccess(integerResultBase.data);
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

    public void collectionHouse(String houseNum){
        AddCollectionParams addCollectionParams = new AddCollectionParams();
        // The collection type is fixed at 1 for every request from this method; only the house and
        // user numbers vary.
        addCollectionParams.setCollectionType(1);
        addCollectionParams.setHouseNum(houseNum);
        addCollectionParams.setUserNum(App.getInstance().getCurrentUserNum());
        // The loading view is shown before subscribing, so each of the three callbacks below must
        // dismiss it.
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.collectionHouse(addCollectionParams)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase resultBase) {
                        checkNone().disMissLoadingView();
                        // The toast uses a fixed string, not the server message.
                        // cancelCollectionHouse shows the server message instead.
                        checkNone().showToast("收藏成功");
                        checkNone().onCollectHouseSuccess();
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
     * Passes the user and house numbers straight to apiService instead of building a params
     * object. The success and failure handling matches collectionHouse.
     */
    public void cancelCollectionHouse(String houseNum){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.cancelCollectionHouse(App.getInstance().getCurrentUserNum(), houseNum)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase resultBase) {
                        checkNone().disMissLoadingView();
                        // Shows resultBase.message from the server, then tells the view the
                        // bookmark was removed.
                        checkNone().showToast(resultBase.message);
                        checkNone().onCancelCollectHouseSuccess();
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
