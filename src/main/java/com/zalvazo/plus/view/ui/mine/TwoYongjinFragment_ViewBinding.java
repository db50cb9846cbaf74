package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the second-level reward list, the empty view and the refresh layout. Throws if an id is
 * missing or has another view type; unbind clears the fields and fails if called twice.
 */
public class TwoYongjinFragment_ViewBinding implements Unbinder {
  private TwoYongjinFragment target;

  @UiThread
  public TwoYongjinFragment_ViewBinding(TwoYongjinFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ExpandableListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoYongjinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.empty = null;
    target.refreshLayout = null;
  }
}
