/*
 * Binds RegisterActivity's views for Butter Knife. The constructor looks up each required view
 * under the given root and casts it into the matching activity field. It gives the five clickable
 * views a DebouncingOnClickListener that forwards to onClick or onViewClicked. Those five views
 * are also kept in the view2131296380-style fields so that unbind can remove their listeners after
 * clearing every activity field. A missing id or a wrong view type makes the lookup throw, with
 * the description string naming the field and method.
 */
package com.zalvazo.plus.view.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private RegisterActivity target;

  private View view2131296380;

  private View view2131297164;

  private View view2131297248;

  private View view2131297231;

  private View view2131297135;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The top bar and the three text fields are only found and cast; no listener is registered on
    // them.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.editNikename = Utils.findRequiredViewAsType(source, R.id.edit_nikename, "field 'editNikename'", CleanableEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", CleanableEditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'editConfirmPassword'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view2131296380 = view;
    // The debouncing listener drops a tap that arrives before it has re-enabled itself on the main
    // thread, so two taps in quick succession reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'tvUserAgreement' and method 'onClick'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    view2131297248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both role labels route to onViewClicked rather than onClick, matching the two @OnClick
    // groups in the activity.
    view = Utils.findRequiredView(source, R.id.tv_free_agent, "field 'tvFreeAgent' and method 'onViewClicked'");
    target.tvFreeAgent = Utils.castView(view, R.id.tv_free_agent, "field 'tvFreeAgent'", TextView.class);
    view2131297164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_channel_staff, "field 'tvChannelStaff' and method 'onViewClicked'");
    target.tvChannelStaff = Utils.castView(view, R.id.tv_channel_staff, "field 'tvChannelStaff'", TextView.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity' and method 'onClick'");
    target.tvSelectCity = Utils.castView(view, R.id.tv_select_city, "field 'tvSelectCity'", TextView.class);
    view2131297231 = view;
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
    RegisterActivity target = this.target;
    // The target is cleared first, so a second call fails here instead of touching views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.editNikename = null;
    target.editPassword = null;
    target.editConfirmPassword = null;
    target.btnRegister = null;
    target.tvUserAgreement = null;
    target.tvFreeAgent = null;
    target.tvChannelStaff = null;
    target.tvSelectCity = null;

    // Removing each listener drops the views' references to the listeners that point at the
    // activity.
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131297164.setOnClickListener(null);
    view2131297164 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
  }
}
