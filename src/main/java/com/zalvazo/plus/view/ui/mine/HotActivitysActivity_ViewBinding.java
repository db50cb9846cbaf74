/*
 * Binds the activity list screen's top bar, list and empty-state text to its fields, and clears
 * them on unbind.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class HotActivitysActivity_ViewBinding implements Unbinder {
  private HotActivitysActivity target;

  @UiThread
  public HotActivitysActivity_ViewBinding(HotActivitysActivity target) {
    // Without a source view, lookups search the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotActivitysActivity_ViewBinding(HotActivitysActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or the view has a different type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotActivitysActivity target = this.target;
    // unbind may run once; the second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.listView = null;
    target.empty = null;
  }
}
