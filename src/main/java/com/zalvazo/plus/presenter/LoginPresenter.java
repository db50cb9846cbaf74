/*
 * Presenter for two login paths, both of which report to LoginMvpView. loginV posts account and
 * SMS code as a JSON body and bracket the request with a loading view. selfLogin sends account and
 * password as separate arguments. Both set the CacheHelper login status to false on any failure.
 * Only selfLogin stores a successful result itself, setting the status to true and saving the User
 * in App.
 */
package com.zalvazo.plus.presenter;

import android.util.Log;

import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.LoginInfo;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.LoginMvpView;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends RxPresenter<LoginMvpView> {
    @Inject
    public LoginPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Returns right after subscribing; the result arrives later through the view callbacks.
     */
    public void loginV(String account, String smsCode) {
        JSONObject jsonObject = new JSONObject();

        // A JSONException is only printed, and the request is still sent with whatever fields were
        // put before it.
        try {
            jsonObject.put("loginName", account);
            jsonObject.put("smsCode", smsCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as application/json text built from the JSONObject.
        RequestBody requestBodyObj = RequestBody.create(MediaType.parse("application/json"),
                jsonObject.toString());
        checkNone().showLoadingView(CommonUtil.getString(R.string.loginning));
        addSubscrebe(apiService.loginV(requestBodyObj)
                .compose(RxUtil.<ResultBase<LoginInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<LoginInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<LoginInfo> loginInfoResultBase) {
                        checkNone().disMissLoadingView();
                        // On success the view receives the LoginInfo, but this method does not
                        // change the cached login status itself.
                        checkNone().loginSuccess(loginInfoResultBase.data);
                        Log.d("LoginPresenter", loginInfoResultBase.message);
                    }

                    // A server error goes to loginFail, while a transport failure below only shows
                    // a toast. Both clear the cached login status.
                    @Override
                    public void onError(int code, String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().loginFail(msg);
                        CacheHelper.getInstance().setLoginStatus(false);
                        Log.d("LoginPresenter", "erroMsg" + msg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(msg);
                        CacheHelper.getInstance().setLoginStatus(false);
                        Log.d("LoginPresenter", "msg" + msg);
                    }
                }));
    }

    /**
     * No loading view here. Success updates the cached status and user, then tells the view; the
     * answer holds no token.
     */
    public void selfLogin(String account, String password){
        addSubscrebe(apiService.loginNew(account, password)
                .compose(RxUtil.<ResultBase<User>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<User>>() {
                    @Override
                    public void onSuccess(ResultBase<User> userResultBase) {
                        // The status and user are stored before selfLoginSuccess runs, so the view
                        // callback can already read them from CacheHelper and App.
                        CacheHelper.getInstance().setLoginStatus(true);
                        App.getInstance().setUser(userResultBase.data);
                        checkNone().selfLoginSuccess(userResultBase.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Both failure paths call loginFail with no toast and no loading view to
                        // dismiss.
                        checkNone().loginFail(msg);
                        CacheHelper.getInstance().setLoginStatus(false);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String msg) {
                        checkNone().loginFail(msg);
                        CacheHelper.getInstance().setLoginStatus(false);
                    }
                }));

    }
}
