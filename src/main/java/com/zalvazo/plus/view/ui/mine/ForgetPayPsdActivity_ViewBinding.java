/*
 * Connects the forgot-password screen's views to its fields and routes taps on the verify-code and
 * submit buttons to its onClick. The constructor finds each view by id in the source view and
 * installs debounced listeners. It keeps the two button views so unbind can remove those
 * listeners. unbind nulls every field and clears both listeners, and may run only once.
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

public class ForgetPayPsdActivity_ViewBinding implements Unbinder {
  private ForgetPayPsdActivity target;

  private View btVerifyCodeView;

  private View submitView;

  @UiThread
  public ForgetPayPsdActivity_ViewBinding(ForgetPayPsdActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPsdActivity_ViewBinding(final ForgetPayPsdActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    // The verify-code button is both a bound field and a click target, so it is fetched once as a
    // plain view, cast to the button type for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt_verify_code, "field 'btVerifyCode' and method 'onClick'");
    target.btVerifyCode = Utils.castView(view, R.id.bt_verify_code, "field 'btVerifyCode'", ValidCodeButton.class);
    btVerifyCodeView = view;
    // The debouncing listener drops further taps until a task it posts to the main thread
    // re-enables clicks, so a rapid double tap calls onClick once.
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
    ForgetPayPsdActivity target = this.target;
    // unbind may run once; the second call throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.phoneTxt = null;
    target.btVerifyCode = null;
    target.code = null;
    target.idCard = null;
    target.payPsd = null;
    target.confrimPsd = null;

    btVerifyCodeView.setOnClickListener(null);
    btVerifyCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
