/*
 * Loads a paged list of invitations for MyInvitateMvpView. getMyInvitate shows a loading view,
 * runs getMyInvite on the shared schedulers and keeps the subscription through addSubscrebe. Each
 * callback hides the loading view first and then reports success through onSuccess or failure
 * through onFailed.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.MyInvitateMapsInfo;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.MyInvitateMvpView;

import javax.inject.Inject;

public class MyInvitatePresenter extends RxPresenter<MyInvitateMvpView> {

    @Inject
    public MyInvitatePresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * token, userId, loginNameOrFullName and pageNo go to getMyInvite unchanged and in the same
     * order. pageNo is passed through without any check. Only data.data reaches onSuccess; the
     * rest of the ResultBase wrapper is dropped.
     */
    public void getMyInvitate(String token, String userId, String loginNameOrFullName, int pageNo) {
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.getMyInvite(token, userId, loginNameOrFullName, pageNo)
                .compose(RxUtil.<ResultBase<MyInvitateMapsInfo>> normalSchedulers())
                .subscribe(new ApiSuccessAction<ResultBase<MyInvitateMapsInfo>>() {
                    @Override
                    public void onSuccess(ResultBase<MyInvitateMapsInfo> data) {
                        checkNone().disMissLoadingView();
                        checkNone().onSuccess(data.data);
                    }

                    // A server error goes to onFailed(code) with no toast. A transport failure shows
                    // a toast and goes to onFailed(0).
                    @Override
                    public void onError(int code, String message) {
                        checkNone().disMissLoadingView();
                        checkNone().onFailed(code);
                    }
                }, new ApiFailAction() {
                    @Override
                    public void onFail(String message) {
                        checkNone().disMissLoadingView();
                        checkNone().showToast(message);
                        // onFailed receives the fixed 0 whenever the request itself failed and no
                        // server reply carried a code.
                        checkNone().onFailed(0);
                    }
                })
        );
    }
}
