package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.RedPacketInfo;

/**
 * View of MyWalletPresenter; implemented by MyWalletActivity.
 */
public interface MyWalletMvpView extends TipCommonMvpView {

    void onSuccess(RedPacketInfo data);

    void onFail(int code);
}
