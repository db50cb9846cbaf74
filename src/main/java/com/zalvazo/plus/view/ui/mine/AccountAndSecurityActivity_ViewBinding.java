/*
 * Connects AccountAndSecurityActivity's three view fields to views found by id under a root view,
 * and nulls them on unbind. The one-argument constructor takes the window's decor view as the root
 * to search.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class AccountAndSecurityActivity_ViewBinding implements Unbinder {
  private AccountAndSecurityActivity target;

  @UiThread
  public AccountAndSecurityActivity_ViewBinding(AccountAndSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountAndSecurityActivity_ViewBinding(AccountAndSecurityActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.setPw = Utils.findRequiredViewAsType(source, R.id.set_password, "field 'setPw'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountAndSecurityActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.setPw = null;
    target.userName = null;
  }
}
