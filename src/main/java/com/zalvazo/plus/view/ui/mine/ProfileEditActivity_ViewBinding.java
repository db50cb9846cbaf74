/*
 * Binds the view fields of a ProfileEditActivity by id and routes taps on the add-card text, card
 * area, avatar and gender row to its onClick through debouncing listeners. Each lookup fails with
 * the given field or method description if the view is missing or has the wrong type. unbind can
 * run only once: it clears the target, nulls every bound field and removes the four listeners it
 * set.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileEditActivity_ViewBinding implements Unbinder {
  private ProfileEditActivity target;

  /**
   * Views that got click listeners, kept so that unbind can remove them; the gender row is held
   * only here, since the activity has no field for it.
   */
  private View view2131296744;

  private View view2131296579;

  private View view2131297126;

  private View view2131296547;

  @UiThread
  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etGender = Utils.findRequiredViewAsType(source, R.id.et_gender, "field 'etGender'", TextView.class);
    // One lookup serves both the field and the listener, and the error message names both in case
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_bank_card_add, "field 'tvBankCardAdd' and method 'onClick'");
    target.tvBankCardAdd = Utils.castView(view, R.id.tv_bank_card_add, "field 'tvBankCardAdd'", TextView.class);
    view2131297126 = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, so onClick does not
    // run twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBankCardAdd = Utils.findRequiredViewAsType(source, R.id.ll_bank_card_add, "field 'llBankCardAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.flBankCard, "field 'flBankCard' and method 'onClick'");
    target.flBankCard = Utils.castView(view, R.id.flBankCard, "field 'flBankCard'", FrameLayout.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onClick'");
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", CircleImageView.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here; no field receives the gender row.
    view = Utils.findRequiredView(source, R.id.ll_gender, "method 'onClick'");
    view2131296744 = view;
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
    ProfileEditActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.etName = null;
    target.etPhoneNumber = null;
    target.etGender = null;
    target.tvBankCardAdd = null;
    target.llBankCardAdd = null;
    target.flBankCard = null;
    target.tvBankName = null;
    target.tvCardNumber = null;
    target.headImg = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296744.setOnClickListener(null);
    view2131296744 = null;
  }
}
