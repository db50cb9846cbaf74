package com.zalvazo.plus.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one loading dialog of the app (a singleton from ApplicationModule): shown over the given
 * activity with a message, dismissed by dissMiss.
 */
public class LoadingDialogHelper {

    private ProgressDialog dialog;

    public void showLoading(Activity activity, String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog != null && dialog.getOwnerActivity() != activity) {
            dissMiss();
        }
        if (dialog == null) {
            dialog = new ProgressDialog(activity);
            dialog.setOwnerActivity(activity);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(msg);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dissMiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // its activity's window is already gone
                }
            }
            dialog = null;
        }
    }
}
