/*
 * Connects the views of a GroupDetailsActivity's layout to its fields and sends taps on the
 * all-members and send-message buttons to its onClick. The constructor looks up six views by id
 * and also keeps the two button views, so unbind can remove their listeners after the target's
 * fields are cleared. unbind empties every field and may run only once.
 */
package com.zalvazo.plus.view.ui.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

/**
 * Binds the group details; taps on both buttons go to onClick.
 */
public class GroupDetailsActivity_ViewBinding implements Unbinder {
  private GroupDetailsActivity target;

  private View view2131296362;

  private View view2131296376;

  @UiThread
  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
    // The one-argument form searches the window's decor view, so it finds the views only after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailsActivity_ViewBinding(final GroupDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type, and the
    // message names the field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_group_desc, "field 'tvGroupDesc'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_all_members, "field 'btnAllMembers' and method 'onClick'");
    target.btnAllMembers = Utils.castView(view, R.id.btn_all_members, "field 'btnAllMembers'", Button.class);
    // The button view is kept here because unbind still needs it after it has nulled the target's
    // field.
    view2131296362 = view;
    // The debouncing listener ignores further taps on any debounced view until the main thread has
    // run one pass after the first, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_msg, "field 'btnSendMsg' and method 'onClick'");
    target.btnSendMsg = Utils.castView(view, R.id.btn_send_msg, "field 'btnSendMsg'", Button.class);
    view2131296376 = view;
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
    GroupDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvGroupName = null;
    target.tvGroupDesc = null;
    target.listView = null;
    target.btnAllMembers = null;
    target.btnSendMsg = null;

    // Each listener holds the activity through target, so removing it stops a view that lives on
    // from keeping the activity alive.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
  }
}
