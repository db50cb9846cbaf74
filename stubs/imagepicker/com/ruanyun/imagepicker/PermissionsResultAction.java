// Stand-in for com.ruanyun.imagepicker's PermissionsResultAction (not public anywhere): told once
// whether all asked permissions were granted, or which one was denied.
package com.ruanyun.imagepicker;

public abstract class PermissionsResultAction {
    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
