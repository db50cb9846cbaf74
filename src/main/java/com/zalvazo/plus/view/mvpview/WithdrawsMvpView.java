package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.WithdrawalsInfo;

/**
 * View of WithdrawsPresenter; implemented by WithdrawActivity.
 */
public interface WithdrawsMvpView extends TipCommonMvpView {

    void withdrawsSuccess(WithdrawalsInfo withdrawalsInfo);
}
