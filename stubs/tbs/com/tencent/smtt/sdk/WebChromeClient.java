// Stand-in for Tencent X5 (tbssdk 44286) WebChromeClient: the real SDK contacts Tencent's servers at
// init, which no run here may reach. This package's WebView calls it from the platform client.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {
    /** Returns true when the app shows the page's alert() itself and completes the result. */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    /** Loading progress of the page, 0 to 100. */
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
