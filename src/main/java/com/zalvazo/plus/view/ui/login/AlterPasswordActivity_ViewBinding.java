/*
 * Connects AlterPasswordActivity's four view fields to views by id and routes btn_register clicks
 * to the activity's onClick, then undoes both on unbind. The one-argument constructor searches the
 * window's decor view. Clicks go through DebouncingOnClickListener, which drops a click that
 * arrives right after another, so a fast double tap runs affirm once.
 */
package com.zalvazo.plus.view.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;

public class AlterPasswordActivity_ViewBinding implements Unbinder {
  private AlterPasswordActivity target;

  /**
   * Kept so unbind can remove the click listener from the button.
   */
  private View btnRegisterView;

  @UiThread
  public AlterPasswordActivity_ViewBinding(AlterPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlterPasswordActivity_ViewBinding(final AlterPasswordActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.editRawPassword = Utils.findRequiredViewAsType(source, R.id.edit_raw_password, "field 'editRawPassword'", CleanableEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", CleanableEditText.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'editConfirmPassword'", CleanableEditText.class);
    // Only btn_register is wired, matching the single case the activity's onClick handles.
    View view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    btnRegisterView = view;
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
    AlterPasswordActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.editRawPassword = null;
    target.editPassword = null;
    target.editConfirmPassword = null;

    // Clearing the listener drops its reference to the activity.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
