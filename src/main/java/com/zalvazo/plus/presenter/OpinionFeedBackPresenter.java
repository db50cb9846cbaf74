/*
 * Sends user feedback with up to three images for OpinionFeedBackMvpView. addFeedBack turns each
 * image into a multipart part, then shows a loading view and calls addFeedBackReuqest with the
 * token from CacheHelper, the three parts and the text fields. The subscription is kept through
 * addSubscrebe. Success shows the server message and passes its code to addFeedBackSuccess. A
 * server error shows the message and passes its code to error.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.params.AddFeedBackParams;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.OpinionFeedBackMvpView;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OpinionFeedBackPresenter extends RxPresenter<OpinionFeedBackMvpView> {

    private AddFeedBackParams params = new AddFeedBackParams();

    @Inject
    public OpinionFeedBackPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Submits feedback with up to three image attachments; missing images are sent as empty parts.
     */
    public void addFeedBack(
            File imgFile1,
            File imgFile2,
            File imgFile3,
            String userId,
            String nickName,
            String loginName,
            int type,
            String content
    ) {


        // All three parts are built in every case, so the request always carries the fields file1,
        // file2 and file3.
        MultipartBody.Part filePart1;
        MultipartBody.Part filePart2;
        MultipartBody.Part filePart3;
        // A file counts only if it is non-null and exists on disk. A null or deleted file falls to
        // the else branch: for example, a null imgFile1 yields a plain form field file1 with an
        // empty value instead of a file part.
        if (imgFile1 != null && imgFile1.exists()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile1);
            //总结multipart/form-data表单请求的话，我们就相当于自定义了一个表单，表单中的每个部件（Part）其实就是请求体，
            // 需要（Headers和RequestBody）两个参数，其中Headers不是必须的，但RequestBody我们需要自己封装，它不需要添加任何请求头（会自动添加），
            // 只需要添加对应的数据格式（MediaType）就行。


            filePart1 = MultipartBody.Part.createFormData("file1",
                    imgFile1.getName(), requestBody);
        } else {
            filePart1 = MultipartBody.Part.createFormData("file1", "");
        }

        // Same rule as for imgFile1, under the field name file2.
        if (imgFile2 != null && imgFile2.exists()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile2);
            filePart2 = MultipartBody.Part.createFormData("file2",
                    imgFile2.getName(), requestBody);
        } else {
            filePart2 = MultipartBody.Part.createFormData("file2", "");
        }

        // Same rule again, under file3.
        if (imgFile3 != null && imgFile3.exists()) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile3);
            filePart3 = MultipartBody.Part.createFormData("file3",
                    imgFile3.getName(), requestBody);
        } else {
            filePart3 = MultipartBody.Part.createFormData("file3", "");
        }


        // The loading view appears only after all parts are built, so the file checks run before
        // any change to the UI.
        checkNone().showLoadingView(CommonUtil.getString(R.string.feed_back_ing));
        // The token comes from CacheHelper rather than from the caller. userId, nickName,
        // loginName, type and content go through as given, with type sent as an int.
        addSubscrebe(apiService.addFeedBackReuqest(
                CacheHelper.getInstance().getToken(),
                filePart1,
                filePart2,
                filePart3,
                userId,
                nickName,
                loginName,
                type,
                content)
                .compose(RxUtil.<ResultBase>normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase>() {
                    // On both server paths the toast and the view callback run before the loading
                    // view is hidden, the reverse of the order in the other presenters.
                    @Override
                    public void onSuccess(ResultBase data) {
                        checkNone().showToast(data.message);
                        checkNone().addFeedBackSuccess(data.code);
                        checkNone().disMissLoadingView();
                    }

                    @Override
                    public void onError(int code, String message) {
                        checkNone().showToast(message);
                        checkNone().error(code);
                        checkNone().disMissLoadingView();
                    }
                }, new ApiFailAction() {
                    // A transport failure shows the message as a toast and hides the loading
                    // view. error(code) is not called, since no code is available.
                    @Override
                    public void onFail(String message) {
                        checkNone().showToast(message);
                        checkNone().disMissLoadingView();
                    }
                }));
    }

}
