/*
 * Asks getDeleteCollection to remove a project from a user's saved collection, and reports the
 * result to a GetDeleteCollectionMvpView.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.GetDeleteCollectionMvpView;

import javax.inject.Inject;

public class DeleteCollectionPresenter extends RxPresenter<GetDeleteCollectionMvpView> {
    @Inject
    public DeleteCollectionPresenter(ApiService apiService) {
        super(apiService);
    }


    /**
     * The arguments go to the API by position, in the order token, userId, projectId. No loading
     * view is shown. On success the data string goes to onSuccessDeleteCollection.
     */
    public void getdeleteCollection(String token, String userId, String projectId) {
        addSubscrebe(apiService.getDeleteCollection(token,userId,projectId)
                .compose(RxUtil.normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<String>>() {
                    @Override
                    public void onSuccess(ResultBase<String> baseResult) {
                        checkNone().onSuccessDeleteCollection(baseResult.data);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // A server error both shows a toast with the message and passes the code
                        // to onFailDeleteCollection, while a failure only shows the toast.
                        checkNone().showToast(msg);
                        checkNone().onFailDeleteCollection(errorCode);
                    }
                }, new ApiFailAction() {

                    @Override
                    public void onFail(String msg) {

                        checkNone().showToast(msg);
                    }
                }));
    }
}
