/*
 * Sends three kinds of profile update and reports the result to an UpdatePersonInfoMvpView: the
 * full record as a map of request bodies, the avatar as a multipart file upload, and the nickname
 * as a single value. Each method shows a processing message and subscribes to its ApiService call
 * through addSubscrebe. On success it hands the returned User to updateSuccess, so the view gets
 * the same callback whatever was changed. Server errors and failures both dismiss the loading view
 * and toast the message.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.User;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.UpdatePersonInfoMvpView;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdatePersonalInfoPresenter extends RxPresenter<UpdatePersonInfoMvpView> {

    @Inject
    public UpdatePersonalInfoPresenter(ApiService apiService) {
        super(apiService);
    }

    //更新所有个人信息
    public void updatePersonInfo(String userId, HashMap<String, RequestBody> mParamsMap) {
        // The caller builds the RequestBody map, and it is passed as is alongside userId. Unlike
        // the other two methods, no cached token is given to this call.
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_treatment));
        addSubscrebe(apiService.updatePersonInfo(userId,mParamsMap)
                .compose(RxUtil.<ResultBase<User>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<User>>() {
                               @Override
                               public void onSuccess(ResultBase<User> user) {
                                   checkNone().disMissLoadingView();
                                   // The User in the response's data field is forwarded to the
                                   // view.
                                   checkNone().updateSuccess(user.data);
                               }

                               @Override
                               public void onError(int errorCode,String errorMsg) {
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

    //更新个人头像
    public void updatePersonAvatar(String userId, File file) {
        // Wraps the file as a multipart/form-data body. OkHttp reads the file's bytes when the
        // request is written, not here, so the file must still exist at send time.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        // The form part is named file and carries the file's own name as its filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_treatment));
        // Arguments go in this order: the token from the CacheHelper singleton, then userId, then
        // the file part.
        addSubscrebe(apiService.updatePersonAvatar(CacheHelper.getInstance().getToken(),userId,part)
                .compose(RxUtil.<ResultBase<User>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<User>>() {
                               @Override
                               public void onSuccess(ResultBase<User> user) {
                                   checkNone().disMissLoadingView();
                                   checkNone().updateSuccess(user.data);
                               }

                               @Override
                               public void onError(int errorCode,String errorMsg) {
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

    //更改昵称
    public void updateNickName(String userId, String nickName) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_treatment));
        // The nickname is passed to changeNickName as a plain argument, together with the cached
        // token and userId.
        addSubscrebe(apiService.changeNickName(CacheHelper.getInstance().getToken(),userId,nickName)
                .compose(RxUtil.<ResultBase<User>>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<User>>() {
                               @Override
                               public void onSuccess(ResultBase<User> resultBase) {
                                   checkNone().disMissLoadingView();
                                   checkNone().updateSuccess(resultBase.data);
                               }

                               @Override
                               public void onError(int errorCode,String errorMsg) {
                                   // Failure handling matches the other methods: dismiss, then
                                   // toast the message. The error code is dropped.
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
