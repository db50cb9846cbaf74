/*
 * Registers a new account by building a JSON body from the caller's fields and posting it through
 * ApiService.registerNew. A loading view is shown before the request, and every outcome closes it.
 * Success hands the returned LoginInfo to the view's registerSuccess, while a server error or a
 * transport failure becomes a toast. The view is reached only through checkNone(), and the
 * subscription is handed to RxPresenter's addSubscrebe.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.LoginInfo;
import com.zalvazo.plus.model.params.RegisterParams;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.RegisterMvpView;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter extends RxPresenter<RegisterMvpView> {
    RegisterParams params = new RegisterParams();

    @Inject
    public RegisterPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * All five arguments go into the body as given; a null String makes JSONObject.put drop that
     * key rather than send null.
     */
    public void register(String loginName, String smsCode, String fullName, String idCard, int userType) {
        // the registration request is sent as a raw JSON body
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fullName", fullName);
            jsonObject.put("idCard", idCard);
            jsonObject.put("loginName", loginName);
            // origin is a fixed value and is never taken from the caller.
            jsonObject.put("origin", 2);
            jsonObject.put("smsCode", smsCode);
            jsonObject.put("userType", userType);
            jsonObject.put("userType", userType);    //登录类型
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The media type carries no charset, so OkHttp encodes the JSON string as UTF-8.
        RequestBody bodys = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());


        // Shown before subscribing; each of the three callbacks below dismisses it before doing
        // anything else.
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.registerNew(bodys)   //注册新版本传递
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<LoginInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<LoginInfo> resultBase) {
                        checkNone().disMissLoadingView();
                        checkNone().registerSuccess(resultBase.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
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
