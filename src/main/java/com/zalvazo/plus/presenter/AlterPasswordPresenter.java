/*
 * Changes the current user's login or pay password through the single ApiService.alterPassword
 * endpoint. Each method builds a fresh AlterPasswordParams and fills only the old and new fields
 * for its password kind, using MD5.md5 of the entered text. It sends these with the user number
 * from App.getInstance().getCurrentUserNum(). The view shows a loading view, then a toast, and on
 * success alterPasswordSuccess is called.
 */
package com.zalvazo.plus.presenter;

import com.zalvazo.plus.App;
import com.zalvazo.plus.R;
import com.zalvazo.plus.api.ApiFailAction;
import com.zalvazo.plus.api.ApiService;
import com.zalvazo.plus.api.ApiSuccessAction;
import com.zalvazo.plus.base.ResultBase;
import com.zalvazo.plus.base.RxPresenter;
import com.zalvazo.plus.model.params.AlterPasswordParams;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.MD5;
import com.zalvazo.plus.util.RxUtil;
import com.zalvazo.plus.view.mvpview.AlterPasswordMvpView;

import javax.inject.Inject;

public class AlterPasswordPresenter extends RxPresenter<AlterPasswordMvpView>{

    @Inject
    public AlterPasswordPresenter(ApiService apiService) {
        super(apiService);
    }

    /**
     * Only the login fields are set, so the pay fields keep whatever default AlterPasswordParams
     * gives them. This is the only difference from alterPayPassword, which calls the same
     * endpoint.
     */
    public void alterLoginPassword(String oldPassword, String newPassword) {
        AlterPasswordParams alterPasswordParams = new AlterPasswordParams();
        // Both passwords go through MD5.md5 before being stored, so the params never hold the
        // entered text itself.
        alterPasswordParams.setOldLoginPass(MD5.md5(oldPassword));
        alterPasswordParams.setLoginPass(MD5.md5(newPassword));
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        // The user number is read when the call is made, so it reflects whoever is the current
        // user at that moment.
        addSubscrebe(apiService.alterPassword(App.getInstance().getCurrentUserNum(),alterPasswordParams).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase>() {
            @Override
            public void onSuccess(ResultBase data) {
                checkNone().disMissLoadingView();
                // The success toast is a fixed literal here, rather than data.message as in the
                // other presenters.
                checkNone().showToast("修改成功");
                checkNone().alterPasswordSuccess();
            }

            @Override
            public void onError(int code, String message) {
                checkNone().disMissLoadingView();
                checkNone().showToast(message);
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String message) {
                checkNone().disMissLoadingView();
                checkNone().showToast(message);
            }
        }));
    }

    /**
     * Mirrors alterLoginPassword for the pay password: it sets only the pay fields, and the same
     * callbacks follow.
     */
    public void alterPayPassword(String oldPassword, String newPassword) {
        AlterPasswordParams alterPasswordParams = new AlterPasswordParams();
        alterPasswordParams.setOldPayPassword(MD5.md5(oldPassword));
        alterPasswordParams.setPayPassword(MD5.md5(newPassword));
        checkNone().showLoadingView(CommonUtil.getString(R.string.in_load));
        addSubscrebe(apiService.alterPassword(App.getInstance().getCurrentUserNum(),alterPasswordParams).compose(RxUtil.normalSchedulers()).subscribe(new ApiSuccessAction<ResultBase>() {
            @Override
            public void onSuccess(ResultBase data) {
                checkNone().disMissLoadingView();
                checkNone().showToast("修改成功");
                checkNone().alterPasswordSuccess();
            }

            @Override
            public void onError(int code, String message) {
                checkNone().disMissLoadingView();
                checkNone().showToast(message);
            }
        }, new ApiFailAction() {
            @Override
            public void onFail(String message) {
                checkNone().disMissLoadingView();
                checkNone().showToast(message);
            }
        }));
    }
}
