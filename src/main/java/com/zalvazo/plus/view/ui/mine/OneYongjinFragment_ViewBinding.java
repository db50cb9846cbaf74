package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the first-level reward list, its refresh layout and the empty view. Throws if an id is
 * missing or has another view type; unbind clears the fields and fails if called twice.
 */
public class OneYongjinFragment_ViewBinding implements Unbinder {
  private OneYongjinFragment target;

  @UiThread
  public OneYongjinFragment_ViewBinding(OneYongjinFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneYongjinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refreshLayout = null;
    target.empty = null;
  }
}
