/*
 * Looks up the top bar, list and empty layout by id on the activity's window and clears them on
 * unbind; no click listeners are attached here. Every lookup is required, so a missing id fails at
 * bind time. unbind nulls target first, so a second call throws.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class ApartmentListActivity_ViewBinding implements Unbinder {
  private ApartmentListActivity target;

  @UiThread
  public ApartmentListActivity_ViewBinding(ApartmentListActivity target) {
    // Lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApartmentListActivity_ViewBinding(ApartmentListActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApartmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.listView = null;
    target.empty = null;
  }
}
