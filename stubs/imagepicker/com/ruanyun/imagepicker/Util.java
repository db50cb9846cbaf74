// Stand-in for com.ruanyun.imagepicker's Util (not public anywhere): unit conversion.
package com.ruanyun.imagepicker;

import android.content.Context;

public class Util {
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
