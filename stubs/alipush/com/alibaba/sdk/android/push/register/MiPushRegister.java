// Stand-in for Alibaba cloud push's Xiaomi channel registration (SDK not public): no such channel
// here, so nothing is registered.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {
    public static void register(Context context, String xiaomiAppId, String xiaomiAppKey) {
    }
}
