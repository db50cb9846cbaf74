package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.base.ResultBase;

/**
 * View of GetSmsSecretPresenter; implemented by ResiterNewActivity, LoginActivity.
 */
public interface GetSmsSecretMvpView extends TipCommonMvpView {

    void onSuccessGetSmsSecret(ResultBase data);
}
