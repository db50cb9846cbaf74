/*
 * Fragment that renders an HTML string passed in its arguments under "projectInfo" in a WebView,
 * or shows an empty-state text when the string is empty. The string is read in onCreateView, and
 * onActivityCreated decides which view to show and configures the WebView only when there is
 * content.
 */
package com.zalvazo.plus.view.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvazo.plus.R;
import com.zalvazo.plus.base.BaseFragment;
import com.zalvazo.plus.util.StringUtil;

public class HouseDetailFragment extends BaseFragment {
    @BindView(R.id.tv)
    WebView webview;
    @BindView(R.id.empty)
    TextView empty;
    private String projectInfo = "";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.layout_fragment_house_detail_1, container, false);
        ButterKnife.bind(this, mContentView);
        // Requires an arguments bundle; a missing key gives null, which the emptiness check below
        // treats as empty.
        projectInfo = getArguments().getString("projectInfo");
        return mContentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The WebView is configured and loaded only when there is text, so the settings below are
        // never applied to an empty page.
        if (StringUtil.isNotEmpty(projectInfo)) {
            setWebView(projectInfo);
            webview.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        } else {
            webview.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 富文本设置
     *
     * @param WebViewText
     */
    private void setWebView(String WebViewText) {
        // Enables JavaScript, pinch zoom without the on-screen zoom buttons, and default Chrome
        // and page clients, so links open inside the WebView rather than in a browser.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setDisplayZoomControls(false);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());
        webview.getSettings().setDefaultTextEncodingName("UTF-8");
        webview.getSettings().setBlockNetworkImage(false);
        // From API 21 on, mixed content is blocked by default; ALWAYS_ALLOW lets http images
        // inside the HTML load.
        if (Build.VERSION.SDK_INT >= 21) {
            //WebView加载的图片是在5.0以上webview的一种保护机制
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // With a null base URL, relative links in the HTML have no base to resolve against, so
        // only absolute URLs load.
        webview.loadDataWithBaseURL(null, WebViewText, "text/html", "UTF-8", null);
    }
}
