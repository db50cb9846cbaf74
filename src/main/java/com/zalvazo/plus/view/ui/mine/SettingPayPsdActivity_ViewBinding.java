/*
 * Binds SettingPayPsdActivity's views and routes taps on the verify-code and submit buttons to its
 * onClick. The constructor looks up each view by id and fails when one is missing or has the wrong
 * type. It keeps the two clickable views so that unbind can remove their listeners. unbind clears
 * the activity's fields and those listeners, and it can run only once.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.ValidCodeButton;

public class SettingPayPsdActivity_ViewBinding implements Unbinder {
  private SettingPayPsdActivity target;

  /**
   * Held here as well as in the activity, because unbind nulls the activity's field before it
   * removes this listener.
   */
  private View btVerifyCodeView;

  /**
   * The submit button has no field in the activity, so this is the only reference used to detach
   * its listener.
   */
  private View submitView;

  @UiThread
  public SettingPayPsdActivity_ViewBinding(SettingPayPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPayPsdActivity_ViewBinding(final SettingPayPsdActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    // One lookup serves both the field and the click handler, so the cast below works on the same
    // view.
    view = Utils.findRequiredView(source, R.id.bt_verify_code, "field 'btVerifyCode' and method 'onClick'");
    target.btVerifyCode = Utils.castView(view, R.id.bt_verify_code, "field 'btVerifyCode'", ValidCodeButton.class);
    btVerifyCodeView = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, so a fast double tap
    // on either button runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'code'", CleanableEditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", CleanableEditText.class);
    target.payPsd = Utils.findRequiredViewAsType(source, R.id.pay_psd, "field 'payPsd'", CleanableEditText.class);
    target.confrimPsd = Utils.findRequiredViewAsType(source, R.id.confirm_psd, "field 'confrimPsd'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.sumbit, "method 'onClick'");
    submitView = view;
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
    SettingPayPsdActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.phoneTxt = null;
    target.btVerifyCode = null;
    target.code = null;
    target.idCard = null;
    target.payPsd = null;
    target.confrimPsd = null;

    // The listeners are removed so the views no longer call into the activity after unbind.
    btVerifyCodeView.setOnClickListener(null);
    btVerifyCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
