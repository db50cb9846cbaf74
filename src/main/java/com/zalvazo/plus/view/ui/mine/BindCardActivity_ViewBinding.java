/*
 * ButterKnife binding for BindCardActivity. The constructor looks up eight views in the given
 * root, which defaults to the window's decor view, and fails at once if any is missing or has the
 * wrong type. No click listeners are set here; the activity attaches them itself in initView.
 * unbind nulls every field and can run only once.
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

public class BindCardActivity_ViewBinding implements Unbinder {
  private BindCardActivity target;

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // Needs setContentView to have run first, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardActivity_ViewBinding(BindCardActivity target, View source) {
    this.target = target;

    // Field names and ids must match the layout; a mismatch throws with the field named in the
    // message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", EditText.class);
    target.openCity = Utils.findRequiredViewAsType(source, R.id.open_city, "field 'openCity'", TextView.class);
    target.openBank = Utils.findRequiredViewAsType(source, R.id.open_bank, "field 'openBank'", TextView.class);
    target.openBankAddress = Utils.findRequiredViewAsType(source, R.id.open_bank_address, "field 'openBankAddress'", EditText.class);
    target.bankCardPic = Utils.findRequiredViewAsType(source, R.id.bank_card_pic, "field 'bankCardPic'", ImageView.class);
    target.btnBind = Utils.findRequiredViewAsType(source, R.id.btn_bind, "field 'btnBind'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.name = null;
    target.bankCard = null;
    target.openCity = null;
    target.openBank = null;
    target.openBankAddress = null;
    target.bankCardPic = null;
    target.btnBind = null;
  }
}
