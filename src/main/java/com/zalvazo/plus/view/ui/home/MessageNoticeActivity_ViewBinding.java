/*
 * Connects MessageNoticeActivity's fields to its views: the constructor finds topbar, list and
 * empty in a root view and assigns them to the activity, and unbind sets them back to null. unbind
 * works once; a second call throws IllegalStateException because target is already cleared.
 */
package com.zalvazo.plus.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class MessageNoticeActivity_ViewBinding implements Unbinder {
  private MessageNoticeActivity target;

  @UiThread
  public MessageNoticeActivity_ViewBinding(MessageNoticeActivity target) {
    // With no source given, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageNoticeActivity_ViewBinding(MessageNoticeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type; the quoted field
    // name goes into that error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.listView = null;
    target.empty = null;
  }
}
