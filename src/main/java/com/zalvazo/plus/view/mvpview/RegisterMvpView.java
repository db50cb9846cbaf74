package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.LoginInfo;

/**
 * View of RegisterPresenter; implemented by RegisterActivity, ResiterNewActivity.
 */
public interface RegisterMvpView extends TipCommonMvpView {

    void registerSuccess(LoginInfo loginInfo);
}
