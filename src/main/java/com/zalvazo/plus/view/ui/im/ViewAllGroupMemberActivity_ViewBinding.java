/*
 * Links the activity's topbar and gridView fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws when an id is missing or its view has the wrong type, so both views must exist in the
 * layout.
 */
package com.zalvazo.plus.view.ui.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class ViewAllGroupMemberActivity_ViewBinding implements Unbinder {
  private ViewAllGroupMemberActivity target;

  @UiThread
  public ViewAllGroupMemberActivity_ViewBinding(ViewAllGroupMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAllGroupMemberActivity_ViewBinding(ViewAllGroupMemberActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllGroupMemberActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.gridView = null;
  }
}
