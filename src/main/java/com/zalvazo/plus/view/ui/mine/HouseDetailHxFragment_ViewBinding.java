package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;

/**
 * Binds the room-type list and the empty label. Throws if an id is missing or has another view
 * type; unbind clears the fields and fails if called twice.
 */
public class HouseDetailHxFragment_ViewBinding implements Unbinder {
  private HouseDetailHxFragment target;

  @UiThread
  public HouseDetailHxFragment_ViewBinding(HouseDetailHxFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailHxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.empty = null;
  }
}
