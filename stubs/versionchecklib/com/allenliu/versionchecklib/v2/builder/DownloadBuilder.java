// Stand-in for versionchecklib v2's DownloadBuilder (not served by any registry): shows the caller's
// update dialog, whose views with ids versionchecklib_version_dialog_cancel / _commit (looked up by
// name) close it or start the download. The download goes to the system DownloadManager, into the
// app's external Download folder; nothing is installed.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;

/**
 * Shows the caller's dialog, wiring views found by id name to close it or to close it and
 * download, then queues the URL with DownloadManager into the app's external Download folder,
 * named by its last path segment or update.apk. Unlike versionchecklib, nothing is installed, no
 * dialog is shown without a listener, and an existing file without forced redownload is left
 * unused.
 */
public class DownloadBuilder {
    private final UIData uiData;
    private boolean forceRedownload;
    private CustomVersionDialogListener customVersionDialogListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    /** True downloads again even when a file from an earlier download is there. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public void excuteMission(final Context context) {
        if (customVersionDialogListener == null) {
            download(context);
            return;
        }
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        dialog.show();
        View cancel = find(dialog, "versionchecklib_version_dialog_cancel");
        if (cancel != null) cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View commit = find(dialog, "versionchecklib_version_dialog_commit");
        if (commit != null) commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                download(context);
            }
        });
    }

    private static View find(Dialog dialog, String idName) {
        Context c = dialog.getContext();
        int id = c.getResources().getIdentifier(idName, "id", c.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void download(Context context) {
        String url = uiData.getDownloadUrl();
        if (url == null || url.isEmpty()) return;
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) name = "update.apk";
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) return;
        File target = new File(dir, name);
        if (target.exists()) {
            if (!forceRedownload) return;
            target.delete();
        }
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(new DownloadManager.Request(Uri.parse(url))
                .setDestinationUri(Uri.fromFile(target))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
    }
}
