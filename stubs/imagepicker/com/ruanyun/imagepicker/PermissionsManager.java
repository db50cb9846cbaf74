// Stand-in for com.ruanyun.imagepicker's PermissionsManager (not public anywhere): asks for the runtime
// permissions not yet granted and answers the action at once when there are none; otherwise the host's
// onRequestPermissionsResult must pass the answer to notifyPermissionsChange.
package com.ruanyun.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PermissionsManager {
    /** Fits the 16 bits support fragments allow, and differs from the app's own request codes. */
    private static final int REQUEST_CODE = 0x7A1;
    private static final PermissionsManager INSTANCE = new PermissionsManager();
    private final List<Pending> pending = new ArrayList<>();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
                                                                    PermissionsResultAction action) {
        String[] missing = missing(activity, permissions, action);
        if (missing.length > 0) ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE);
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Fragment fragment, String[] permissions,
                                                                    PermissionsResultAction action) {
        String[] missing = missing(fragment.getActivity(), permissions, action);
        if (missing.length > 0) fragment.requestPermissions(missing, REQUEST_CODE);
    }

    /** The permissions still to ask for; with none, the action is told at once. */
    private String[] missing(Context context, String[] permissions, PermissionsResultAction action) {
        Set<String> missing = new HashSet<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            if (action != null) action.onGranted();
        } else {
            pending.add(new Pending(action, missing));
        }
        return missing.toArray(new String[0]);
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        // Answers are collected first and given after the loop, as an action may ask again.
        List<Pending> answered = new ArrayList<>();
        Iterator<Pending> it = pending.iterator();
        while (it.hasNext()) {
            Pending p = it.next();
            for (int i = 0; i < permissions.length && i < results.length; i++) {
                if (!p.missing.contains(permissions[i])) continue;
                if (results[i] == PackageManager.PERMISSION_GRANTED) p.missing.remove(permissions[i]);
                else if (p.denied == null) p.denied = permissions[i];
            }
            if (p.denied != null || p.missing.isEmpty()) {
                it.remove();
                answered.add(p);
            }
        }
        for (Pending p : answered) {
            if (p.action == null) continue;
            if (p.denied != null) p.action.onDenied(p.denied);
            else p.action.onGranted();
        }
    }

    private static class Pending {
        final PermissionsResultAction action;
        final Set<String> missing;
        String denied;

        Pending(PermissionsResultAction action, Set<String> missing) {
            this.action = action;
            this.missing = missing;
        }
    }
}
