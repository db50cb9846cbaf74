package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.base.ResultBase;

/**
 * View of GetRedPacketPresenter; implemented by MainActivity.
 */
public interface GetRedPacketMvpView extends TipCommonMvpView {

    void onSuccessGetPacket(ResultBase result);
}
