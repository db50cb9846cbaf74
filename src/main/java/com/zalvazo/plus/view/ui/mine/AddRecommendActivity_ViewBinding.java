/*
 * Binds AddRecommendActivity's views by id and wires three of them to its onClick: the house
 * label, the gender label and the code button. Every lookup is required, so a layout without one
 * of these ids fails at bind time with the quoted field name in the message. The three clickable
 * views are kept in fields so unbind can remove their listeners. unbind clears target, so a second
 * call throws.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.ValidCodeButton;

public class AddRecommendActivity_ViewBinding implements Unbinder {
  private AddRecommendActivity target;

  /**
   * view2131297139 holds the gender label, view2131297138 the house label and view2131296351 the
   * code button; they are kept only for unbinding.
   */
  private View view2131297139;

  private View view2131297138;

  private View view2131296351;

  @UiThread
  public AddRecommendActivity_ViewBinding(AddRecommendActivity target) {
    // Without an explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRecommendActivity_ViewBinding(final AddRecommendActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", EditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
    target.etIDNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'etIDNumber'", EditText.class);
    // Views that also get a listener go through findRequiredView and then castView, so the plain
    // View is kept before casting.
    view = Utils.findRequiredView(source, R.id.tv_choose_favorite, "field 'tvChooseFavorite' and method 'onClick'");
    target.tvChooseFavorite = Utils.castView(view, R.id.tv_choose_favorite, "field 'tvChooseFavorite'", TextView.class);
    view2131297138 = view;
    // DebouncingOnClickListener lets one tap through and drops others that arrive before the main
    // thread re-enables clicks, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_gender, "field 'tvGender' and method 'onClick'");
    target.tvGender = Utils.castView(view, R.id.tv_choose_gender, "field 'tvGender'", TextView.class);
    view2131297139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editVerificationCode = Utils.findRequiredViewAsType(source, R.id.edit_verification_code, "field 'editVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_verify_code, "field 'btVerifyCode' and method 'onClick'");
    target.btVerifyCode = Utils.castView(view, R.id.bt_verify_code, "field 'btVerifyCode'", ValidCodeButton.class);
    view2131296351 = view;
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
    AddRecommendActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call clears it just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etCustomerName = null;
    target.etContactNumber = null;
    target.etIDNumber = null;
    target.tvChooseFavorite = null;
    target.tvGender = null;
    target.editVerificationCode = null;
    target.btVerifyCode = null;

    // Listeners are removed so these views no longer reach the activity after unbinding.
    view2131297138.setOnClickListener(null);
    view2131297138 = null;
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
