// Stand-in for Hyphenate IM's EMCallBack (SDK not served; the IM server can't be had): the result
// of a login, logout or message send.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
