/*
 * Posts a new comment with a star rating for a project. getAddComment packs the project and user
 * fields into a JSON object and sends it with the token as an application/json request body. On
 * success the view receives the whole ResultBase. An error that has a code is both shown as a
 * toast and passed to onFail, while a plain failure only shows a toast. No loading view is
 * involved.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetAddCommentMvpView;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAddCommentPresenter extends RxPresenter<GetAddCommentMvpView> {

    /**
     * Dagger builds this presenter through the matching factory, passing in the ApiService.
     */
    @Inject
    public GetAddCommentPresenter(ApiService apiService) {
        super(apiService);
    }


    public void getAddComment(String token, String projectName, String projectId, String fullName,
                              String nickName, String loginName, String idCard, String avatar,
                              String content, int star) {
        // These key names are the field names of the request body. The content parameter is sent
        // under "commentContent", and star goes in as a number, not a string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectName", projectName);
            jsonObject.put("projectId", projectId);
            jsonObject.put("fullName", fullName);
            jsonObject.put("nickName", nickName);
            jsonObject.put("loginName", loginName);
            jsonObject.put("idCard", idCard);
            jsonObject.put("avatar", avatar);
            jsonObject.put("commentContent", content);
            jsonObject.put("star", star);
        } catch (JSONException e) {
            // A failing put is only printed. The request is still sent, with whatever keys were
            // added before the failure.
            e.printStackTrace();
        }
        // The JSON text becomes the body, marked as application/json so it is sent as a JSON
        // request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addSubscrebe(apiService.getAddComment(token, body)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    @Override
                    public void onSuccess(ResultBase model) {

                        // The whole ResultBase goes to the view, which has to read its fields
                        // itself.
                        checkNone().onSuccessAddComment(model);
                    }

                    @Override
                    public void onError(int code,String msg) {
                        checkNone().showToast(msg);
                        // Only this path calls onFail. The failure branch below gives the view a
                        // toast and nothing else.
                        checkNone().onFail(code);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String error) {
                        checkNone().showToast(error);
                    }
                }));
    }
}
