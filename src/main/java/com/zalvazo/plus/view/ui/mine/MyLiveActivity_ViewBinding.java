/*
 * Binds MyLiveActivity's four view fields to the views with matching ids under a root view; no
 * listeners are set, so unbind only nulls the fields.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.X5WebView;

public class MyLiveActivity_ViewBinding implements Unbinder {
  private MyLiveActivity target;

  @UiThread
  public MyLiveActivity_ViewBinding(MyLiveActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiveActivity_ViewBinding(MyLiveActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is not found or the view has a
    // different type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", X5WebView.class);
    target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.progressBarLoading, "field 'progressBarLoading'", ProgressBar.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching the released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.webView = null;
    target.progressBarLoading = null;
    target.ll = null;
  }
}
