package com.zalvazo.plus.view.mvpview;

/**
 * View of RefreshTokenPresenter; implemented by SplashActivity.
 */
public interface RefreshTokenMvpView extends TipCommonMvpView {

    void refreshSuccess(String token);

    void refreshFail(String msg);

    void noNetwork();
}
