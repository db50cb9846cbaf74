/*
 * Connects a ForgetPasswordActivity's views to its six fields and sends taps on the code button
 * and the next button to its onClick. The two clickable views are also kept in their own fields,
 * so unbind can remove their listeners after the target's fields are cleared. unbind runs once; a
 * second call throws.
 */
package com.zalvazo.plus.view.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.ValidCodeButton;

/**
 * Binds the six fields of ForgetPasswordActivity (it shares VerifyPhoneActivity's layout) and
 * routes taps on the code button and the next button to onClick.
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view2131296351;

  private View view2131296372;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The decor-view form works only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    // Only a field here: the agreement link is hidden by initView and has no click binding.
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    // Each lookup throws when the layout lacks the id or the view has another type, and the
    // message names the field.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'editVerificationCode'", EditText.class);
    // One lookup serves both the field and the click binding, so the description names both.
    view = Utils.findRequiredView(source, R.id.bt_verify_code, "field 'btVerifyCode' and method 'onClick'");
    target.btVerifyCode = Utils.castView(view, R.id.bt_verify_code, "field 'btVerifyCode'", ValidCodeButton.class);
    view2131296351 = view;
    // Debouncing ignores further taps until the main thread has run one pass after the first, so a
    // double tap does not request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296372 = view;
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
    ForgetPasswordActivity target = this.target;
    // Nulling target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvUserAgreement = null;
    target.editPhone = null;
    target.editVerificationCode = null;
    target.btVerifyCode = null;
    target.btnNext = null;

    // Each listener refers to the activity, so removing it stops a surviving view from keeping the
    // activity alive.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
