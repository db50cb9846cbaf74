/*
 * Wires the activity's topbar, recyclerView and refreshLayout fields to views in its layout by id,
 * and clears them again on unbind.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyLiveListActivity_ViewBinding implements Unbinder {
  private MyLiveListActivity target;

  @UiThread
  public MyLiveListActivity_ViewBinding(MyLiveListActivity target) {
    // With no root given, views are looked up from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiveListActivity_ViewBinding(MyLiveListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the view is missing or has another type, and the quoted field name
    // goes into that error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
