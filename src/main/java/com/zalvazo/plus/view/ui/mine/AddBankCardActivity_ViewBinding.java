/*
 * ButterKnife binding for AddBankCardActivity. The constructor looks up each view by its id in the
 * source view and assigns it to the matching field. unbind clears the target reference and every
 * bound field, so the activity no longer holds the views.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with that id is absent or has another type, naming
    // the field in the message, so a layout change that drops or changes a view fails at bind
    // time.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", EditText.class);
    target.provience = Utils.findRequiredViewAsType(source, R.id.provience, "field 'provience'", TextView.class);
    target.bankOpen = Utils.findRequiredViewAsType(source, R.id.bank_open, "field 'bankOpen'", TextView.class);
    target.openAddress = Utils.findRequiredViewAsType(source, R.id.open_address, "field 'openAddress'", EditText.class);
    target.bankCardPic = Utils.findRequiredViewAsType(source, R.id.bank_card_pic, "field 'bankCardPic'", ImageView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second unbind throws because target is already null. Clearing target first makes each
    // binding usable for exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.name = null;
    target.bankCard = null;
    target.provience = null;
    target.bankOpen = null;
    target.openAddress = null;
    target.bankCardPic = null;
    target.confirm = null;
  }
}
