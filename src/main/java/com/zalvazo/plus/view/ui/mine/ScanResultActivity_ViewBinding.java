/*
 * Looks up the three views of ScanResultActivity's layout by id, stores them in its fields, and
 * clears them on unbind. The one-argument constructor searches the window's decor view, and each
 * lookup fails when a view is missing or has another type. No click listener is set here, so the
 * rescan button gets its listener from initView.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.reslutMsg = Utils.findRequiredViewAsType(source, R.id.reslut_msg, "field 'reslutMsg'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.bt_rescan, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResultActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.reslutMsg = null;
    target.btn = null;
  }
}
