/*
 * Wires a ResiterNewActivity to its layout. The two-argument constructor looks up each required
 * view under a root view, casts it and stores it in the activity's fields. Five of these views
 * (finish icon, verify-code button, login button, user-agreement text, agree icon) get debounced
 * click listeners that all forward to the activity's single onClick(View). References to those
 * five views are kept here so unbind can later detach their listeners. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.zalvazo.plus.view.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.ValidCodeButton;

public class ResiterNewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ResiterNewActivity target;

  /**
   * Kept only so unbind can remove the click listener from iv_finish; the other view fields below
   * do the same for their clickable views.
   */
  private View view2131296671;

  private View view2131296351;

  private View view2131296370;

  private View view2131297264;

  private View view2131296300;

  @UiThread
  public ResiterNewActivity_ViewBinding(ResiterNewActivity target) {
    // Searches from the window's decor view, so this must run after setContentView, otherwise the
    // required lookups find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResiterNewActivity_ViewBinding(final ResiterNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // so a layout missing a view fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'iv_finish' and method 'onClick'");
    // castView rejects a view that is not an ImageView with an exception naming the field.
    target.iv_finish = Utils.castView(view, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    view2131296671 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick with the clicked view, so the activity must
        // branch on its id.
        target.onClick(p0);
      }
    });
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_verify_code, "field 'btVerifyCode' and method 'onClick'");
    // Requires bt_verify_code in the layout to be a ValidCodeButton or a subclass.
    target.btVerifyCode = Utils.castView(view, R.id.bt_verify_code, "field 'btVerifyCode'", ValidCodeButton.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_card = Utils.findRequiredViewAsType(source, R.id.edit_card, "field 'edit_card'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement, "field 'user_agreement' and method 'onClick'");
    target.user_agreement = Utils.castView(view, R.id.user_agreement, "field 'user_agreement'", TextView.class);
    view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onClick'");
    target.agree = Utils.castView(view, R.id.agree, "field 'agree'", ImageView.class);
    view2131296300 = view;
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
    ResiterNewActivity target = this.target;
    // target was nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_finish = null;
    target.edit_phone = null;
    target.edit_code = null;
    target.btVerifyCode = null;
    target.edit_name = null;
    target.edit_card = null;
    target.btn_login = null;
    target.user_agreement = null;
    target.spinner = null;
    target.agree = null;

    // Removing each listener drops the reference from the view back to the activity, which the
    // anonymous listener holds; the stored view is then released.
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
  }
}
