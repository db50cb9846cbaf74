package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.RedPacketListInfo;

/**
 * View of RedPacketDetailPresenter; implemented by RedPacketDetailActivity.
 */
public interface RedPacketDetailMvpView extends TipCommonMvpView {

    void onSuccess(RedPacketListInfo redPacketListInfo);
}
