/*
 * Finds the login screen's views under a root view, stores them in LoginActivity's fields and
 * sends taps on four of them to the activity's single onClick method, which tells them apart by
 * the tapped view. Each clickable view is also kept in a private field so that unbind can remove
 * its listener. unbind reverses the constructor: it nulls the nine view fields and the four
 * listener holders, and a second call throws.
 */
package com.zalvazo.plus.view.ui.login;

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
import com.zalvazo.plus.view.widget.ValidCodeButton;

/**
 * Binds the login form; taps on the code button, the mode switch, the forgotten-password link and
 * the login button go to onClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and unbind checks it to detect a repeated call.
   */
  private LoginActivity target;

  /**
   * This field and the three below hold the views that got a click listener. They are set only in
   * the constructor and cleared only in unbind.
   */
  private View view2131296351;

  private View view2131297190;

  private View view2131297171;

  private View view2131296370;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is found as a plain View, cast to
    // its field type, remembered, and then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_verify_code, "field 'btVerifyCode' and method 'onClick'");
    target.btVerifyCode = Utils.castView(view, R.id.bt_verify_code, "field 'btVerifyCode'", ValidCodeButton.class);
    view2131296351 = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely. All four listeners
    // pass the tapped view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The password field is bound but gets no listener.
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onClick'");
    target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
    view2131297190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296370 = view;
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
    LoginActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.editPhone = null;
    target.llCode = null;
    target.editCode = null;
    target.btVerifyCode = null;
    target.editPassword = null;
    target.tvLoginType = null;
    target.tvForgetPassword = null;
    target.btnLogin = null;

    // Each anonymous listener holds the final target, so its listener is removed before the view
    // reference is dropped.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131297190.setOnClickListener(null);
    view2131297190 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
  }
}
