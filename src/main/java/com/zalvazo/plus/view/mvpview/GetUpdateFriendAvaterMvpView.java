package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.MyContactInfo;

/**
 * View of GetUpdateFriendAvaterPresenter; implemented by PersonDetailActivity.
 */
public interface GetUpdateFriendAvaterMvpView extends TipCommonMvpView {

    void onSuccessGetAvater(MyContactInfo info);

    void onFailed(int code);
}
