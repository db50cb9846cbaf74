/*
 * Requests SMS verification codes for six flows: registration, login, setting a password, a
 * forgotten password, and secret-based login and registration. Each outcome is reported to the
 * object returned by checkNone(). Every method follows the same order. It shows a loading view
 * with the in_load string, subscribes to the matching ApiService call composed with
 * RxUtil.normalSchedulers(), and registers it through addSubscrebe. In each of the three callbacks
 * it dismisses the loading view before anything else, so the indicator is gone before the result
 * or message is shown.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetVerifyCodeMvpView;

import javax.inject.Inject;

public class GetVerifyCodePresenter extends RxPresenter<GetVerifyCodeMvpView> {

    @Inject
    public GetVerifyCodePresenter(ApiService apiService) {
        super(apiService);
    }

    public void getVerifyCodefo(String phone){
        // Every exit path below dismisses this loading view; a new callback added here must do the
        // same or the indicator stays up.
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getRegisterCode(phone).compose(RxUtil.normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase<String>>() {
            @Override
            public void onSuccess(ResultBase<String> resultBase) {
                checkNone().disMissLoadingView();
                // Only the string data is passed to onSuccess, not the ResultBase wrapper.
                checkNone().onSuccess(resultBase.data);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                checkNone().disMissLoadingView();
                // errorCode is ignored here, so a 401 is just another toast, unlike in the
                // friend-avatar presenter.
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

    /**
     * Same flow as the registration request but against getLoginCode; success lands in the same
     * onSuccess, so the callback alone does not tell the view which request finished.
     */
    public void getLoginVerifyCodefo(String phone){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getLoginCode(phone).compose(RxUtil.normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase<String>>() {
            @Override
            public void onSuccess(ResultBase<String> resultBase) {
                checkNone().disMissLoadingView();
                checkNone().onSuccess(resultBase.data);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                checkNone().disMissLoadingView();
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

    /**
     * The token is passed through unchanged together with the phone; success and failure handling
     * match the methods above.
     */
    public void getSetPsdVerifyCode(String token , String phone){
        // The token is not read from CacheHelper here; the caller must supply it.
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getSetPsdCodeNew(token,phone).compose(RxUtil.normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase<String>>() {
            @Override
            public void onSuccess(ResultBase<String> resultBase) {
                checkNone().disMissLoadingView();
                checkNone().onSuccess(resultBase.data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                checkNone().disMissLoadingView();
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

    /**
     * Mirrors getSetPsdVerifyCode with the same token and phone arguments; only the endpoint,
     * getforgetPsdCodeNew, differs.
     */
    public void getforgetPsdVerifyCode(String token , String phone){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getforgetPsdCodeNew(token,phone).compose(RxUtil.normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase<String>>() {
            @Override
            public void onSuccess(ResultBase<String> resultBase) {
                checkNone().disMissLoadingView();
                checkNone().onSuccess(resultBase.data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                checkNone().disMissLoadingView();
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

    /**
     * Subscribes with a raw ResultBase, so the whole response wrapper, not just its data, goes to
     * onSuccessSmsSecret.
     */
    public void getLoginSmsSecretVerifyCodefo(String phone , String secret){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getAppLoginCode(phone,secret).compose(RxUtil.normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase>() {
            @Override
            public void onSuccess(ResultBase resultBase) {
                checkNone().disMissLoadingView();
                // The view receives the wrapper and must read any data or status from it itself.
                checkNone().onSuccessSmsSecret(resultBase);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                checkNone().disMissLoadingView();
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

    /**
     * Registration counterpart of the method above: it calls getAppRegisterCode with phone and
     * secret and reports through the same onSuccessSmsSecret.
     */
    public void getRegisterSmsSecretVerifyCodefo(String phone , String secret){
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getAppRegisterCode(phone,secret).compose(RxUtil.normalSchedulers())
        .subscribe(new ApiSuccessAction<ResultBase>() {
            @Override
            public void onSuccess(ResultBase resultBase) {
                checkNone().disMissLoadingView();
                checkNone().onSuccessSmsSecret(resultBase);
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                checkNone().disMissLoadingView();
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
