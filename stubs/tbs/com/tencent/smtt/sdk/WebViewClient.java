// Stand-in for Tencent X5 (tbssdk 44286) WebViewClient: the real SDK contacts Tencent's servers at
// init, which no run here may reach. This package's WebView calls it from the platform client.
package com.tencent.smtt.sdk;

public class WebViewClient {
    /** Returns true when the app handled the link itself; false lets the web view load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
