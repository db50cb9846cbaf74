/*
 * Sends the three pay-password requests (set, forgotten and change) to ApiService and reports the
 * outcome to a SetPsdMvpView. Each method packs its arguments into a JSON object and wraps it as
 * an application/json OkHttp body. It then shows a loading view and subscribes to the matching
 * ApiService call with the cached token, handing the subscription to addSubscrebe. Every callback
 * path dismisses the loading view first. Success passes the server's result code to setPsdSuccess,
 * while onError and onFail both show the message as a toast.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.params.RegisterParams;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.SetPsdMvpView;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPsdPresenter extends RxPresenter<SetPsdMvpView> {
    RegisterParams params = new RegisterParams();

    @Inject
    public SetPsdPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * 设置密码
     */
    public void setPsd( String idCard,String loginName, String payPassword, String smsCode,String userId){

        // The keys below are the wire field names for idCard, loginName, payPassword, smsCode and
        // userId, so renaming a key changes the request that is sent.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("idCard",idCard);
            jsonObject.put("loginName",loginName);
            jsonObject.put("payPassword",payPassword);
            jsonObject.put("smsCode",smsCode);
            jsonObject.put("userId",userId);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request still goes out carrying whatever
            // keys were added before the failure.
            e.printStackTrace();
        }
        // The JSON text becomes the request body unchanged, with media type application/json.
        RequestBody body= RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());

        // The loading view goes up before subscribing so that each callback below can take it
        // down. Every success, error and failure path calls disMissLoadingView.
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        // The token is read from the CacheHelper singleton at the moment of the call, not passed
        // in, so it reflects whatever is cached then.
        addSubscrebe(apiService.setPassword(CacheHelper.getInstance().getToken(),body)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase resultBase) {
                        checkNone().disMissLoadingView();
                        // Only the server's result code reaches the view. The same setPsdSuccess
                        // callback serves all three methods in this class.
                        checkNone().setPsdSuccess(resultBase.code);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                    }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }));
    }

    /**
     * 忘记密码
     */
    public void forgetPsd( String idCard,String loginName, String payPassword, String smsCode,String userId){

        // forgetPsd uses the same payload as setPsd, key for key. Only the endpoint differs
        // (forgetPassword instead of setPassword), and success still goes through setPsdSuccess.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("idCard",idCard);
            jsonObject.put("loginName",loginName);
            jsonObject.put("payPassword",payPassword);
            jsonObject.put("smsCode",smsCode);
            jsonObject.put("userId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body= RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());

        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.forgetPassword(CacheHelper.getInstance().getToken(),body)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                               @Override
                               public void onSuccess(ResultBase resultBase) {
                                   checkNone().disMissLoadingView();
                                   checkNone().setPsdSuccess(resultBase.code);
                               }

                               @Override
                               public void onError(int errorCode, String errorMsg) {
                                   checkNone().disMissLoadingView();
                                   checkNone().showToast(errorMsg);
                               }
                           }, new ApiFailAction() {
                               @Override
                               public void onFail(String errorMsg) {
                                   checkNone().disMissLoadingView();
                                   checkNone().showToast(errorMsg);
                               }
                           }));
    }


    /**
     * 修改密码
     */
    public void changePsd( String newPayPassword, String originalPayPassword, String userId){

        // The old password is sent under the key originalpayPassword, spelled exactly as written
        // here. Changing its case changes the request.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("newPayPassword",newPayPassword);
            jsonObject.put("originalpayPassword",originalPayPassword);
            jsonObject.put("userId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body= RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());

        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        // This calls changePassword with the cached token. The callbacks mirror the other two
        // methods, so setPsdSuccess alone does not tell the view which of the three operations
        // finished.
        addSubscrebe(apiService.changePassword(CacheHelper.getInstance().getToken(),body)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase resultBase) {
                        checkNone().disMissLoadingView();
                        checkNone().setPsdSuccess(resultBase.code);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String errorMsg) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(errorMsg);
                    }
                }));
    }

}
