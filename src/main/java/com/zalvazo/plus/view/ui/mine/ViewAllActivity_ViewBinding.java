/*
 * Connects ViewAllActivity's topbar, listView and empty fields to the views with matching ids
 * under a root view. The one-argument constructor takes that root from the activity window's decor
 * view. unbind nulls those fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class ViewAllActivity_ViewBinding implements Unbinder {
  private ViewAllActivity target;

  @UiThread
  public ViewAllActivity_ViewBinding(ViewAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAllActivity_ViewBinding(ViewAllActivity target, View source) {
    this.target = target;

    // These are required lookups: each id must exist under source and must have the declared type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'listView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.listView = null;
    target.empty = null;
  }
}
