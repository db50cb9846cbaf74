package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.base.ResultBase;

/**
 * View of GetUnreadMsgPresenter; implemented by HomeRefreshFragment.
 */
public interface GetUnreadMsgMvpView extends TipCommonMvpView {

    void onSuccessGetUnreadMsg(ResultBase base);

    void onFailedGetUnreadMsg(int errorCode);
}
