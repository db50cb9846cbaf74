// Stand-in for Alibaba cloud push's CommonCallback (SDK not public; no push server here): the
// result of a push call.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
