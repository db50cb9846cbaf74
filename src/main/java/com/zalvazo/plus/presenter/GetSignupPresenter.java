/*
 * Registers the user for an activity. It builds a JSON object from seven arguments, wraps it as an
 * application/json RequestBody and posts it with the cached token. The inner SignInfo goes to
 * onSuccessGetSignup. A 401 error calls the view's onFail(code), any other error code shows its
 * message as a toast, and a transport failure is shown as a toast too.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.SignInfo;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetSignupMvpView;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动报名
 */
public class GetSignupPresenter extends RxPresenter<GetSignupMvpView> {

    @Inject
    public GetSignupPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Posts the sign-up as a JSON body with the cached token. The inner SignInfo (its own code and
     * data) goes to the view, which decides what to show.
     */
    public void getSignupInfo(String activityId, String avatar, String fullName, String loginName,
                              String userId, int userType, String activityCode) {
        // The keys here are the field names the request body carries, so renaming one changes what
        // is sent.
        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null argument is left out
            // of the body rather than sent as null.
            jsonObject.put("activityId", activityId);
            jsonObject.put("avatar", avatar);
            jsonObject.put("fullName", fullName);
            jsonObject.put("loginName", loginName);
            jsonObject.put("userId", userId);
            // userType goes in as a JSON number, not a string, unlike the other six fields.
            jsonObject.put("userType", userType);
            jsonObject.put("activityCode", activityCode);
        } catch (JSONException e) {
            // If put throws, only the stack trace is printed. The request still goes out with
            // whatever keys were added before the failure.
            e.printStackTrace();
        }
        // No charset is given in the media type, so OkHttp encodes the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The token is read when the call is made, so the value cached at that moment is the one
        // sent with the body.
        addSubscrebe(apiService.getSignup(CacheHelper.getInstance().getToken(), body)
                .compose(RxUtil.<ResultBase<SignInfo>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<SignInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<SignInfo> model) {
                        checkNone().onSuccessGetSignup(model.data);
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
                        // This covers failures without a server result, so no code is available
                        // and only the error text is shown.
                        checkNone().showToast(error);
                    }
                }));
    }
}
