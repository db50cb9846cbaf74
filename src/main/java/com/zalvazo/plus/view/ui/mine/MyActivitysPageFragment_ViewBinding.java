package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;

/**
 * Binds the empty label and the activity list of one tab. Throws if an id is missing or has another
 * view type; unbind clears the fields and fails if called twice.
 */
public class MyActivitysPageFragment_ViewBinding implements Unbinder {
  private MyActivitysPageFragment target;

  @UiThread
  public MyActivitysPageFragment_ViewBinding(MyActivitysPageFragment target, View source) {
    this.target = target;

    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivitysPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;
    target.recyclerView = null;
  }
}
