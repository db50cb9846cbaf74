/*
 * Finds the list_view and empty views in CustomerDetailFragment1's inflated layout, stores them in
 * its fields, and unbind nulls them again. A lookup throws when its id is missing or the view has
 * the wrong type. A second unbind throws because target is already cleared.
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

public class CustomerDetailFragment1_ViewBinding implements Unbinder {
  private CustomerDetailFragment1 target;

  @UiThread
  public CustomerDetailFragment1_ViewBinding(CustomerDetailFragment1 target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailFragment1 target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.listView = null;
    target.empty = null;
  }
}
