package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.StartupPageInfo;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetStartupPageMvpView;

import java.util.List;

import javax.inject.Inject;

/**
 * 获取启动页: the startup ad pages shown before the main screen.
 */
public class GetStartupPagePresenter extends RxPresenter<GetStartupPageMvpView> {

    @Inject
    public GetStartupPagePresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * No token and no loading view; problems surface only as toasts.
     */
    public void getStartupPageInfo() {
        addSubscrebe(apiService.getStartupPageInfo()
                .compose(RxUtil.<ResultBase<List<StartupPageInfo>>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<List<StartupPageInfo>>>() {
                    @Override
                    public void onSuccess(ResultBase<List<StartupPageInfo>> model) {
                        // The list may be null or empty; the view decides what to show.
                        checkNone().onSuccessGetStartupPage(model.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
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
