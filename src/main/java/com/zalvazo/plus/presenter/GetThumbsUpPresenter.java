package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetThumbsMvpView;

import javax.inject.Inject;

/**
 * Likes and unlikes a project comment with the cached token. The whole result goes to the view,
 * which reloads the list when its data is "true".
 */
public class GetThumbsUpPresenter extends RxPresenter<GetThumbsMvpView> {

    @Inject
    public GetThumbsUpPresenter(ApiService apiService) {
        super(apiService);
    }

    /*发表点赞信息*/
    public void setThumbsUp(String userId, String commentId) {
        addSubscrebe(apiService.setThumbsUp(CacheHelper.getInstance().getToken(), userId, commentId)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase model) {
                        checkNone().onSuccessSetThumbsUp(model);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // 401 交给界面处理，其余错误直接提示
                        if (code == 401) {
                            checkNone().onFail(code);
                        } else {
                            checkNone().showToast(msg);
                        }
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        checkNone().showToast(error);
                    }
                }));
    }

    /*取消点赞*/
    public void cancelThumbsUp(String userId, String commentId) {
        addSubscrebe(apiService.cancelThumbsUp(CacheHelper.getInstance().getToken(), userId, commentId)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase model) {
                        checkNone().onSuccessCancelThumbsUp(model);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (code == 401) {
                            checkNone().onFail(code);
                        } else {
                            checkNone().showToast(msg);
                        }
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        checkNone().showToast(error);
                    }
                }));
    }
}
