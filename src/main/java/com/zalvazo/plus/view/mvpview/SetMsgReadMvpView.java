package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.base.ResultBase;

/**
 * View of SetMsgReadPresenter; implemented by RefreshBaseActivity.
 */
public interface SetMsgReadMvpView extends TipCommonMvpView {

    void onSuccessSetMagRead(ResultBase result);

    void onFailedSetMagRead(int code);
}
