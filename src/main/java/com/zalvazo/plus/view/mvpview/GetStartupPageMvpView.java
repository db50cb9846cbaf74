package com.zalvazo.plus.view.mvpview;

import com.zalvazo.plus.model.StartupPageInfo;

import java.util.List;

/**
 * View of GetStartupPagePresenter; implemented by SplashActivity.
 */
public interface GetStartupPageMvpView extends TipCommonMvpView {

    void onSuccessGetStartupPage(List<StartupPageInfo> startupPageInfos);
}
