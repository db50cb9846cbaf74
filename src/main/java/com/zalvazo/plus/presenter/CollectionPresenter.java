/*
 * Sends a projectId and userId pair as a JSON body to getCollection, with the token as a separate
 * argument. The outcome is routed to a GetCollectionMvpView.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetCollectionMvpView;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionPresenter extends RxPresenter<GetCollectionMvpView>  {

    @Inject
    public CollectionPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * No loading view is shown. Success passes the data string to onSuccessGetCollection, and a
     * server error passes only the code to onFailGetCollection. A failure shows only a toast.
     */
    public void getCollection(String token, String projectId, String userId) {
        // The body has the form {"projectId":…,"userId":…}. If projectId is null, JSONObject.put
        // removes that key, so the body holds just userId.
        JSONObject object = new JSONObject();
        try {
            object.put("projectId",projectId);
            object.put("userId",userId);

        } catch (JSONException e) {
            // A JSONException is only logged, and the request is still sent with whatever fields
            // were added.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        addSubscrebe(apiService.getCollection(token, requestBody)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<String>>() {
                    @Override
                    public void onSuccess(ResultBase<String> baseResult) {
                        checkNone().onSuccessGetCollection(baseResult.data);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        checkNone().onFailGetCollection(errorCode);
                    }
                }, new ApiFailAction() {

                    @Override
                    public void onFail(String msg) {
                        checkNone().showToast(msg);
                    }
                }));
    }
}
