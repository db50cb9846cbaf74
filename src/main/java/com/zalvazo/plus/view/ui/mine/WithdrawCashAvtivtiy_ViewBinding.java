/*
 * ButterKnife binding for the withdrawal activity. The constructor looks up each @BindView id
 * under a root view and casts it to the field's declared type; if a view is missing or has the
 * wrong type, the lookup fails with a message naming the field. unbind sets every bound field back
 * to null.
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
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;

public class WithdrawCashAvtivtiy_ViewBinding implements Unbinder {
  private WithdrawCashAvtivtiy target;

  @UiThread
  public WithdrawCashAvtivtiy_ViewBinding(WithdrawCashAvtivtiy target) {
    // With no root view given, the window's decor view is used, so the ids must exist in the
    // layout set by setContentView, which must therefore run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawCashAvtivtiy_ViewBinding(WithdrawCashAvtivtiy target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.cash = Utils.findRequiredViewAsType(source, R.id.edt_cash, "field 'cash'", CleanableEditText.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.btnCashAll = Utils.findRequiredViewAsType(source, R.id.btn_cash_all, "field 'btnCashAll'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawCashAvtivtiy target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.cash = null;
    target.tvTotal = null;
    target.btnCashAll = null;
    target.btnConfirm = null;
  }
}
