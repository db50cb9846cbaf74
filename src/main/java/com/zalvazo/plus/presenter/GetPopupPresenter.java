/*
 * Forwards the data list to onSuccessGetPopup unchanged. Every error path ends in a toast and
 * nothing else, whether it carries a code or only a tip.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.PopupInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetPopupMvpView;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads PopupInfo entries for a userId, with no token, for GetPopupMvpView.
 */
public class GetPopupPresenter extends RxPresenter<GetPopupMvpView> {
    @Inject
    public GetPopupPresenter(ApiService apiService) {
        super(apiService);
    }

    public void getPopup(String userId) {
        // userId is the only argument. With no token, the request is the same whether or not
        // CacheHelper holds one.
        addSubscrebe(apiService.getPopup(userId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<PopupInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<PopupInfo>> infos) {
                        checkNone().onSuccessGetPopup(infos.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The code is discarded here, so a 401 reaches the view only as message
                        // text.
                        checkNone().showToast(msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorTip) {
                        checkNone().showToast(errorTip);
                    }
                }));
    }

}
