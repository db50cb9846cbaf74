/*
 * Looks up the five views that ApplicationForMaidActivity shows under a source view and stores
 * them in its fields, then nulls those fields on unbind. The one-argument constructor searches the
 * activity window's decor view, so the content view has to be set first. unbind can run only once,
 * since it clears target before the fields and a repeat call throws.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class ApplicationForMaidActivity_ViewBinding implements Unbinder {
  private ApplicationForMaidActivity target;

  @UiThread
  public ApplicationForMaidActivity_ViewBinding(ApplicationForMaidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationForMaidActivity_ViewBinding(ApplicationForMaidActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.bank_num = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'bank_num'", TextView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationForMaidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.amount = null;
    target.bank_name = null;
    target.bank_num = null;
    target.btn_confirm = null;
  }
}
