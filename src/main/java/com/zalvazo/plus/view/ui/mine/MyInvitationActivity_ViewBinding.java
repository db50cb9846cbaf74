/*
 * Binds MyInvitationActivity's view fields to the views with matching ids under a root view and
 * routes clicks on btn_jump to the activity's onClick. unbind undoes this once: it nulls every
 * bound field, removes the click listener and refuses any second call.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInvitationActivity_ViewBinding implements Unbinder {
  private MyInvitationActivity target;

  /**
   * Keeps the jump button so unbind can remove the click listener set on it.
   */
  private View view2131296367;

  @UiThread
  public MyInvitationActivity_ViewBinding(MyInvitationActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvitationActivity_ViewBinding(final MyInvitationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is not found or the view has a
    // different type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", CleanableEditText.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jump, "field 'jump' and method 'onClick'");
    target.jump = Utils.castView(view, R.id.btn_jump, "field 'jump'", TextView.class);
    view2131296367 = view;
    // The debouncing listener drops clicks that arrive in quick succession before passing one to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvitationActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching the released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.listView = null;
    target.search = null;
    target.noData = null;
    target.refreshLayout = null;
    target.sum = null;
    target.jump = null;

    view2131296367.setOnClickListener(null);
    view2131296367 = null;
  }
}
