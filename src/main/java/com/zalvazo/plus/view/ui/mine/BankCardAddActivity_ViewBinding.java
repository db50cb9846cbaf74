/*
 * Connects BankCardAddActivity's view fields and click handling to the views in its layout. The
 * constructor finds each view by id under a source view, stores it in the matching field, and
 * gives the five clickable views a listener that forwards to the activity's onClick. unbind
 * reverses this, clearing the fields and removing those listeners. The one-argument constructor
 * searches the window's decor view, so the content view must be set first, as onCreate does before
 * ButterKnife.bind.
 */
package com.zalvazo.plus.view.ui.mine;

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

public class BankCardAddActivity_ViewBinding implements Unbinder {
  private BankCardAddActivity target;

  /**
   * The five clickable views are also kept here, not only on the activity, so unbind can remove
   * their listeners; the user-protocol view has no activity field at all.
   */
  private View view2131296357;

  private View view2131296385;

  private View view2131297249;

  private View view2131297127;

  private View view2131297118;

  @UiThread
  public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    // Clickable views are found and cast in two steps so the same view can both fill the field and
    // get a listener; the message names the field and the method for the error raised when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.tv_bank_choose, "field 'tvBankChoose' and method 'onClick'");
    target.tvBankChoose = Utils.castView(view, R.id.tv_bank_choose, "field 'tvBankChoose'", TextView.class);
    view2131297127 = view;
    // Every listener forwards to the single onClick, which switches on the view id;
    // DebouncingOnClickListener drops repeat clicks that arrive too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etBankCardOwner = Utils.findRequiredViewAsType(source, R.id.et_bank_card_owner, "field 'etBankCardOwner'", EditText.class);
    target.etIdentityId = Utils.findRequiredViewAsType(source, R.id.et_identity_id, "field 'etIdentityId'", EditText.class);
    target.etBankCardCode = Utils.findRequiredViewAsType(source, R.id.et_bank_card_code, "field 'etBankCardCode'", EditText.class);
    target.etBankBranch = Utils.findRequiredViewAsType(source, R.id.et_bank_branch, "field 'etBankBranch'", EditText.class);
    target.etBankCardPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_card_phone_number, "field 'etBankCardPhoneNumber'", EditText.class);
    target.etValidCode = Utils.findRequiredViewAsType(source, R.id.et_valid_code, "field 'etValidCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bank_card_next, "field 'btnBankCardNext' and method 'onClick'");
    target.btnBankCardNext = Utils.castView(view, R.id.btn_bank_card_next, "field 'btnBankCardNext'", Button.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_valid_code, "field 'btnValidCode' and method 'onClick'");
    target.btnValidCode = Utils.castView(view, R.id.btn_valid_code, "field 'btnValidCode'", ValidCodeButton.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llStep1BankInfo = Utils.findRequiredViewAsType(source, R.id.ll_step_1_bank_info, "field 'llStep1BankInfo'", LinearLayout.class);
    target.llStep2PhoneValid = Utils.findRequiredViewAsType(source, R.id.ll_step_2_phone_valid, "field 'llStep2PhoneValid'", LinearLayout.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view gets only a listener, matching the tv_user_protocol case in onClick.
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than touch the fields again.
    this.target = null;

    target.topbar = null;
    target.tvBankChoose = null;
    target.etBankCardOwner = null;
    target.etIdentityId = null;
    target.etBankCardCode = null;
    target.etBankBranch = null;
    target.etBankCardPhoneNumber = null;
    target.etValidCode = null;
    target.btnBankCardNext = null;
    target.btnValidCode = null;
    target.llStep1BankInfo = null;
    target.llStep2PhoneValid = null;
    target.tvIntroduction = null;
    target.tvAgreement = null;

    // Removing the listeners stops the views from calling into the activity after unbind, since
    // each anonymous listener holds target.
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
  }
}
