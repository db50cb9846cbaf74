/*
 * Links RenChouActivity's six view fields to the layout by id and routes taps on the confirm
 * button to onClick. unbind clears them again and may run only once.
 */
package com.zalvazo.plus.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class RenChouActivity_ViewBinding implements Unbinder {
  private RenChouActivity target;

  private View btnAffirmView;

  /**
   * Searches from the window's decor view, so the layout must already be set. RenChouActivity
   * calls setContentView before ButterKnife.bind.
   */
  @UiThread
  public RenChouActivity_ViewBinding(RenChouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenChouActivity_ViewBinding(final RenChouActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // The button view is kept in btnAffirmView so unbind can detach its listener. The listener
    // debounces repeated taps before calling onClick.
    view = Utils.findRequiredView(source, R.id.btn_affirm, "field 'btnAffirm' and method 'onClick'");
    target.btnAffirm = Utils.castView(view, R.id.btn_affirm, "field 'btnAffirm'", Button.class);
    btnAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAffirmRenchou = Utils.findRequiredViewAsType(source, R.id.ll_affirm_renchou, "field 'llAffirmRenchou'", LinearLayout.class);
    target.tvRenChouNumber = Utils.findRequiredViewAsType(source, R.id.tv_renchou_number, "field 'tvRenChouNumber'", TextView.class);
    target.llAlreadyRenchou = Utils.findRequiredViewAsType(source, R.id.ll_already_renchou, "field 'llAlreadyRenchou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenChouActivity target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etMoney = null;
    target.btnAffirm = null;
    target.llAffirmRenchou = null;
    target.tvRenChouNumber = null;
    target.llAlreadyRenchou = null;

    // Removing the listener drops that listener's reference to the activity.
    btnAffirmView.setOnClickListener(null);
    btnAffirmView = null;
  }
}
