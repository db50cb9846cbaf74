/*
 * Binds the password activity's top bar and password field to their views by id and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and a lookup
 * throws if a view is missing or has the wrong type.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;

public class InputPayPasswordActivity_ViewBinding implements Unbinder {
  private InputPayPasswordActivity target;

  @UiThread
  public InputPayPasswordActivity_ViewBinding(InputPayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPayPasswordActivity_ViewBinding(InputPayPasswordActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'pwd'", CleanableEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPayPasswordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.pwd = null;
  }
}
