// Stand-in for Tencent X5 (tbssdk 44286) JsResult: the real SDK contacts Tencent's servers at init,
// which no run here may reach. The answer to a page's JavaScript dialog.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    /** Completes the dialog without confirming; the page's script then goes on. */
    void cancel();
}
