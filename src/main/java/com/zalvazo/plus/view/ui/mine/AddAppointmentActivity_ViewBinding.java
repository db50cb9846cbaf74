/*
 * Binds AddAppointmentActivity's five view fields by id and sends clicks on the house label and
 * the submit button to target.onClick. The two clickable views are also kept here so that unbind
 * can remove their listeners. unbind nulls every target field and may run only once.
 */
package com.zalvazo.plus.view.ui.mine;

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

public class AddAppointmentActivity_ViewBinding implements Unbinder {
  private AddAppointmentActivity target;

  /**
   * Held so that unbind can still reach these views after target's own fields are cleared.
   */
  private View tvChooseFavoriteView;
  private View btnAppointmentNowView;

  @UiThread
  public AddAppointmentActivity_ViewBinding(AddAppointmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAppointmentActivity_ViewBinding(final AddAppointmentActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", EditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
    View view;
    // The view is found once, then castView types it into the field, and the same reference gets
    // the listener. The message names both the field and the method in case the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_choose_favorite, "field 'tvChooseFavorite' and method 'onClick'");
    target.tvChooseFavorite = Utils.castView(view, R.id.tv_choose_favorite, "field 'tvChooseFavorite'", TextView.class);
    tvChooseFavoriteView = view;
    // The debouncing listener ignores repeated clicks that arrive before it resets, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners call the same onClick, which picks its action from the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_appointment_now, "field 'btnAppointmentNow' and method 'onClick'");
    target.btnAppointmentNow = Utils.castView(view, R.id.btn_appointment_now, "field 'btnAppointmentNow'", Button.class);
    btnAppointmentNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAppointmentActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etCustomerName = null;
    target.etContactNumber = null;
    target.tvChooseFavorite = null;
    target.btnAppointmentNow = null;

    // Removing the listeners drops the references to target that they hold, and then the stored
    // views are released.
    tvChooseFavoriteView.setOnClickListener(null);
    tvChooseFavoriteView = null;
    btnAppointmentNowView.setOnClickListener(null);
    btnAppointmentNowView = null;
  }
}
