/*
 * Binds the twelve views of a CommissionDetail2Activity by id through ButterKnife and nulls them
 * on unbind, so the activity holds no view references afterwards.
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

public class CommissionDetail2Activity_ViewBinding implements Unbinder {
  private CommissionDetail2Activity target;

  @UiThread
  public CommissionDetail2Activity_ViewBinding(CommissionDetail2Activity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionDetail2Activity_ViewBinding(CommissionDetail2Activity target, View source) {
    // target is kept so unbind knows which activity to clear; null marks the binding as already
    // cleared.
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing from the
    // layout or the view is not of the given type. Every one of these ids must therefore exist in
    // the content view.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.orign = Utils.findRequiredViewAsType(source, R.id.orign, "field 'orign'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.all_price = Utils.findRequiredViewAsType(source, R.id.all_price, "field 'all_price'", TextView.class);
    target.yongjin = Utils.findRequiredViewAsType(source, R.id.yongjin, "field 'yongjin'", TextView.class);
    target.get_money = Utils.findRequiredViewAsType(source, R.id.get_money, "field 'get_money'", TextView.class);
    target.get_tax = Utils.findRequiredViewAsType(source, R.id.get_tax, "field 'get_tax'", TextView.class);
    target.get_acual = Utils.findRequiredViewAsType(source, R.id.get_acual, "field 'get_acual'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    target.acural = Utils.findRequiredViewAsType(source, R.id.acural, "field 'acural'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionDetail2Activity target = this.target;
    // Guards against a double unbind: the first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, in the same order.
    target.topbar = null;
    target.name = null;
    target.orign = null;
    target.area = null;
    target.all_price = null;
    target.yongjin = null;
    target.get_money = null;
    target.get_tax = null;
    target.get_acual = null;
    target.status = null;
    target.change = null;
    target.acural = null;
  }
}
