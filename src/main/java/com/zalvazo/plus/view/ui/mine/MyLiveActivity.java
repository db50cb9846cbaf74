/*
 * Shows a live-stream detail page in an X5WebView. The page address is the host from the live.url
 * system property, or a default host, followed by /watch/ and the id extra. A WebViewClient keeps
 * navigation in the same view and a WebChromeClient drives the progress bar; turning to landscape
 * makes the window fullscreen and portrait restores it. Back steps through the web history before
 * closing, and the activity's pause, resume and destroy are passed on to the web view.
 */
package com.zalvazo.plus.view.ui.mine;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.X5WebView;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Describe: 我的直播详情
 */
public class MyLiveActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.webview)
    X5WebView webView;//定义Webview组件
    @BindView(R.id.progressBarLoading)
    ProgressBar progressBarLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_live_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //软键盘默认隐藏，弹起时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        topbar.setTitleText("直播详情").setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        // If the extra is absent, id is null and string concatenation puts "null" into the path.
        String  id = getIntent().getStringExtra("id");
        // Progress reported to onProgressChanged runs from 0 to 100, so the bar's maximum matches
        // it.
        progressBarLoading.setMax(100);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在当前的WebView中加载
                view.loadUrl(url);
                // Loading the URL here and returning true keeps every navigation inside this view
                // rather than handing it to another app.
                return true;
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it again, so a new navigation
                // brings it back.
                if (newProgress == 100) {
                    // 网页加载完成
                    progressBarLoading.setVisibility(View.GONE);
                } else {
                    // 加载中
                    progressBarLoading.setVisibility(View.VISIBLE);
                    progressBarLoading.setProgress(newProgress);
                }
            }
        });
        // The live host comes from a setting (live.url), as ApiManger's hosts do.
        String url = System.getProperty("live.url", "http://live.example") + "/watch/" + id;
        // With the property unset the default host is used; an id of "7" gives a path ending in
        // /watch/7.
        webView.loadUrl(url);
    }


    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called on rotation only when the activity handles orientation changes itself; otherwise
        // it is recreated and this method does not run.
        switch (newConfig.orientation) {
            // 竖屏
            case Configuration.ORIENTATION_PORTRAIT:
                // Portrait clears fullscreen and forces the status bar back; landscape does the
                // reverse. Each case clears the opposite flag first, so afterwards only one of the
                // two is set.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//恢复
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);//恢复
                break;
            // 横屏
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);//设置全屏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous web page while one exists and closes the screen only when the
        // history is empty.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before the activity's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }
}
