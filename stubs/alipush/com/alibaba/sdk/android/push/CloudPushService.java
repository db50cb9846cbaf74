// Stand-in for Alibaba cloud push's CloudPushService (SDK not public; no push server here).
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    /** Registers the device for pushes; the callback hears success on the main thread. */
    void register(Context context, CommonCallback callback);
}
