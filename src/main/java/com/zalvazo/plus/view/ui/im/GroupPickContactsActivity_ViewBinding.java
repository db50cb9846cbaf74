/*
 * Connects the top bar and list of a GroupPickContactsActivity's layout to its fields, and unbind
 * clears both. The one-argument constructor searches the window's decor view, so the content view
 * must already be set. Either lookup throws if its id is missing or the view has another type.
 */
package com.zalvazo.plus.view.ui.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

/**
 * Binds the top bar and the contact list.
 */
public class GroupPickContactsActivity_ViewBinding implements Unbinder {
  private GroupPickContactsActivity target;

  @UiThread
  public GroupPickContactsActivity_ViewBinding(GroupPickContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPickContactsActivity_ViewBinding(final GroupPickContactsActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPickContactsActivity target = this.target;
    // A cleared target marks a finished unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.listView = null;
  }
}
