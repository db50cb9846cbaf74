/*
 * Looks up MyCustomerActivity's six bound views by resource id and assigns them to its fields;
 * unbind sets those fields back to null. Each lookup is typed and required, so a missing id or a
 * view of another class fails while binding rather than later.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCustomerActivity_ViewBinding implements Unbinder {
  private MyCustomerActivity target;

  @UiThread
  public MyCustomerActivity_ViewBinding(MyCustomerActivity target) {
    // Uses the window's decor view as the search root, so the views must sit in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCustomerActivity_ViewBinding(MyCustomerActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the failure message when a lookup fails.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.cetSearch = Utils.findRequiredViewAsType(source, R.id.cet_search, "field 'cetSearch'", CleanableEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomerActivity target = this.target;
    // Unbinding twice throws, because the first call clears target before clearing the view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.listView = null;
    target.noData = null;
    target.refreshLayout = null;
    target.cetSearch = null;
    target.tvSearch = null;
  }
}
