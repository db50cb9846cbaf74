package com.zalvazo.plus.view.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.AutoLayoutActivity;
import com.zalvazo.plus.model.Event;
import com.zalvazo.plus.model.HousingInfo;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.X5WebView;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Shows a web page on an X5 web view, titled from the extras "url" and "title" that
 * CommonUtil's web intents put in. Subclasses set url in initView and reveal their own bottom
 * bar in showBottom; the page is loaded after initView returns.
 */
public class WebViewActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    /**
     * Set (to 1) by the ad page's intent: that page has finished, so leaving this one opens the
     * main screen instead of closing the app.
     */
    public static final String EXTRA_FROM_AD = "from_ad";

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.webview)
    X5WebView webview;
    @BindView(R.id.ll_collect_referrals)
    LinearLayout llCollectReferrals;
    @BindView(R.id.tv_collect_houses)
    TextView tvCollectHouses;
    @BindView(R.id.tv_lock)
    TextView tvLock;

    protected String url;
    protected String title;
    protected HousingInfo housingInfo;
    int fromAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        ButterKnife.bind(this);
        // Typed as WebViewActivity here, so only app is set; subclasses inject themselves in
        // initView.
        getComponent().inject(this);
        // Registered for the subclasses' @Subscribe methods as well as the refresh below.
        registerBus();
        initView();
        if (url != null) {
            webview.loadUrl(url);
        }
        showBottom();
    }

    protected void initView() {
        url = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        fromAd = getIntent().getIntExtra(EXTRA_FROM_AD, 0);
        topbar.setTitleText(title == null ? "" : title).setBackBtnEnable(true).setBackBtnClick().setTopBarClickListener(this);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open in this web view rather than in a browser.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Shows the subclass's bottom bar; a plain web page has none.
     */
    protected void showBottom() {
    }

    /**
     * LockWebViewActivity posts this after a room is locked, so open pages show the new state.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefreshWebView(Event<String> event) {
        if ("refresh_house_web_view".equals(event.key) && url != null) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            leave();
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first.
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            leave();
        }
    }

    private void leave() {
        if (fromAd == 1) {
            showActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webview.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterBus();
        webview.destroy();
    }
}
