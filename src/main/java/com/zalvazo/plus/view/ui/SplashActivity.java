package com.zalvazo.plus.view.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.StartupPageInfo;
import com.zalvazo.plus.presenter.GetStartupPagePresenter;
import com.zalvazo.plus.presenter.RefreshTokenPresenter;
import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.StringUtil;
import com.zalvazo.plus.view.mvpview.GetStartupPageMvpView;
import com.zalvazo.plus.view.mvpview.RefreshTokenMvpView;
import com.zalvazo.plus.view.ui.home.MessageNoticeActivity;
import com.zalvazo.plus.view.ui.service.AdpageService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 启动页: refreshes a logged-in user's token, has the startup ad pages cached for the next start,
 * then opens the ad page (when pages are cached), the guide (first start) or the main screen. A
 * push opened through PopupPushActivity goes to the message centre on top of the main screen.
 */
public class SplashActivity extends AutoLayoutActivity implements RefreshTokenMvpView, GetStartupPageMvpView {
    /**
     * How long the splash stays; both requests normally answer within it.
     */
    private static final int SPLASH_TIME = 2000;

    @Inject
    RefreshTokenPresenter refreshTokenPresenter;
    @Inject
    GetStartupPagePresenter getStartupPagePresenter;

    /**
     * The push "type" handed over by PopupPushActivity; null on a normal start.
     */
    String noticeType;
    Handler handler = new Handler();
    Runnable jumpRunnable = new Runnable() {
        @Override
        public void run() {
            jump();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        refreshTokenPresenter.attachView(this);
        getStartupPagePresenter.attachView(this);
        noticeType = getIntent().getStringExtra("open_notice_activity");
        if (app.isLogin()) {
            refreshTokenPresenter.refreshToke(CacheHelper.getInstance().getToken());
        }
        getStartupPagePresenter.getStartupPageInfo();
        // The code dictionary (bank names, withdrawal working days) is reloaded when its version changed.
        CacheHelper.getInstance().getParentCodeVersion();
        handler.postDelayed(jumpRunnable, SPLASH_TIME);
    }

    private void jump() {
        if (StringUtil.isNotEmpty(noticeType)) {
            // The main screen goes underneath, so backing out of the notices stays in the app.
            startActivities(new Intent[]{new Intent(this, MainActivity.class),
                    new Intent(this, MessageNoticeActivity.class)});
        } else if (hasCachedStartPages()) {
            // The ad page shows the cached image files, so it gets the cached page list, whose
            // order and size match those files.
            Intent intent = new Intent(this, AdvertisingPageActivity.class);
            intent.putParcelableArrayListExtra("imgList", new ArrayList<>(CacheHelper.getInstance().getStartPage()));
            startActivity(intent);
        } else if (CacheHelper.getInstance().isFirstInApp()) {
            showActivity(GuideActivity.class);
        } else {
            showActivity(MainActivity.class);
        }
        finish();
    }

    /**
     * True when AdpageService has stored one image path for every cached page.
     */
    private boolean hasCachedStartPages() {
        List<StartupPageInfo> pages = CacheHelper.getInstance().getStartPage();
        List<String> paths = CacheHelper.getInstance().getStartPagePath();
        return pages != null && paths != null && pages.size() > 0 && pages.size() == paths.size();
    }

    @Override
    public void onSuccessGetStartupPage(List<StartupPageInfo> startupPageInfos) {
        if (startupPageInfos == null || startupPageInfos.isEmpty()) {
            // No pages any more: clear the cache so no old ad is shown next time.
            CacheHelper.getInstance().saveStartPage(new ArrayList<StartupPageInfo>());
            CacheHelper.getInstance().saveStartPagePath(new ArrayList<String>());
            return;
        }
        // StartupPageInfo.equals compares url, size and countDown, so unchanged pages are not
        // downloaded again.
        if (!startupPageInfos.equals(CacheHelper.getInstance().getStartPage()) || !hasCachedStartPages()) {
            Intent intent = new Intent(this, AdpageService.class);
            intent.putParcelableArrayListExtra("AndroidLoadImg", new ArrayList<>(startupPageInfos));
            startService(intent);
        }
    }

    @Override
    public void refreshSuccess(String token) {
        CacheHelper.getInstance().setToken(token);
        CacheHelper.getInstance().setLoginTime(System.currentTimeMillis());
    }

    /**
     * The server refused the old token, so the user has to log in again.
     */
    @Override
    public void refreshFail(String msg) {
        CacheHelper.getInstance().setLoginStatus(false);
    }

    /**
     * The presenter has already shown the toast and cleared the login flag; the start goes on.
     */
    @Override
    public void noNetwork() {
    }

    @Override
    public void onBackPressed() {
        // Leaving during the splash must not open the next screen afterwards.
        handler.removeCallbacks(jumpRunnable);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(jumpRunnable);
        refreshTokenPresenter.detachView();
        getStartupPagePresenter.detachView();
    }
}
