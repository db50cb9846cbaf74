/*
 * Attaches the views of the personal-center layout to a PersonalCenterFragment and sends clicks on
 * thirteen of them to the fragment's single onClick method. The constructor finds each view by
 * resource id under the source view, casts it, and stores it in the matching fragment field. For
 * each clickable view it also keeps the plain View in a field of its own so that unbind can remove
 * the listener later. unbind works only once: it nulls the fragment's sixteen view fields,
 * detaches the thirteen listeners and drops its own references, and a second call throws
 * IllegalStateException.
 */
package com.zalvazo.plus.view.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TranslucentScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PersonalCenterFragment target;

  /**
   * Each of these fields holds a view that has a click listener. unbind uses them to clear the
   * listeners without searching the layout again.
   */
  private View civAvatarView;
  private View tvName2View;
  private View rlMessageView;
  private View codeRlView;
  private View customerRlView;
  private View bonusRlView;
  private View calculatorRlView;
  private View collectionRlView;
  private View problemRlView;
  private View setRlView;
  private View redWalletView;
  private View myBonusView;
  private View myInvatationView;

  @UiThread
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    View view;
    // This view gets no listener, so a single call both finds it and casts it to
    // TranslucentScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_personal_center2, "field 'scrollView'", TranslucentScrollView.class);
    // The view is first fetched as a plain View and then cast. The uncast reference is the one
    // kept for the listener, and a wrong widget type fails in castView with the field named in the
    // message.
    view = Utils.findRequiredView(source, R.id.civ_avatar2, "field 'circleImageView' and method 'onClick'");
    target.circleImageView = Utils.castView(view, R.id.civ_avatar2, "field 'circleImageView'", CircleImageView.class);
    civAvatarView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, which keeps a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this constructor calls the same target.onClick, so the fragment has to
        // tell the views apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name2, "field 'tv_name2' and method 'onClick'");
    target.tv_name2 = Utils.castView(view, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    tvName2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_rl, "field 'codeRl' and method 'onClick'");
    target.codeRl = Utils.castView(view, R.id.code_rl, "field 'codeRl'", RelativeLayout.class);
    codeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_rl, "field 'customerRl' and method 'onClick'");
    target.customerRl = Utils.castView(view, R.id.customer_rl, "field 'customerRl'", RelativeLayout.class);
    customerRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bonus_rl, "field 'bonusRl' and method 'onClick'");
    target.bonusRl = Utils.castView(view, R.id.bonus_rl, "field 'bonusRl'", RelativeLayout.class);
    bonusRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.calculator_rl, "field 'calculatorRl' and method 'onClick'");
    target.calculatorRl = Utils.castView(view, R.id.calculator_rl, "field 'calculatorRl'", RelativeLayout.class);
    calculatorRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection_rl, "field 'collectionRl' and method 'onClick'");
    target.collectionRl = Utils.castView(view, R.id.collection_rl, "field 'collectionRl'", RelativeLayout.class);
    collectionRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.problem_rl, "field 'problemRl' and method 'onClick'");
    target.problemRl = Utils.castView(view, R.id.problem_rl, "field 'problemRl'", RelativeLayout.class);
    problemRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_rl, "field 'setRl' and method 'onClick'");
    target.setRl = Utils.castView(view, R.id.set_rl, "field 'setRl'", RelativeLayout.class);
    setRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The last three clickable views are TextViews rather than RelativeLayout rows, but they use
    // the same listener pattern.
    view = Utils.findRequiredView(source, R.id.red_wallet, "field 'red_wallet' and method 'onClick'");
    target.red_wallet = Utils.castView(view, R.id.red_wallet, "field 'red_wallet'", TextView.class);
    redWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_bonus, "field 'my_bonus' and method 'onClick'");
    target.my_bonus = Utils.castView(view, R.id.my_bonus, "field 'my_bonus'", TextView.class);
    myBonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_invatation, "field 'my_invatation' and method 'onClick'");
    target.my_invatation = Utils.castView(view, R.id.my_invatation, "field 'my_invatation'", TextView.class);
    myInvatationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // phoneNum and stage get no listener and no field here, so unbind only has to null them on the
    // fragment.
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.stage, "field 'stage'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PersonalCenterFragment target = this.target;
    // The guard makes a second unbind fail fast instead of calling setOnClickListener on view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields keeps the fragment from holding views after its layout is torn
    // down.
    target.scrollView = null;
    target.circleImageView = null;
    target.tv_name2 = null;
    target.rlMessage = null;
    target.codeRl = null;
    target.customerRl = null;
    target.bonusRl = null;
    target.calculatorRl = null;
    target.collectionRl = null;
    target.problemRl = null;
    target.setRl = null;
    target.red_wallet = null;
    target.my_bonus = null;
    target.my_invatation = null;
    target.phoneNum = null;
    target.stage = null;

    // Each listener captures the fragment, so it is removed before the reference is dropped.
    // Otherwise a view that outlives this binding would keep the fragment reachable.
    civAvatarView.setOnClickListener(null);
    civAvatarView = null;
    tvName2View.setOnClickListener(null);
    tvName2View = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    codeRlView.setOnClickListener(null);
    codeRlView = null;
    customerRlView.setOnClickListener(null);
    customerRlView = null;
    bonusRlView.setOnClickListener(null);
    bonusRlView = null;
    calculatorRlView.setOnClickListener(null);
    calculatorRlView = null;
    collectionRlView.setOnClickListener(null);
    collectionRlView = null;
    problemRlView.setOnClickListener(null);
    problemRlView = null;
    setRlView.setOnClickListener(null);
    setRlView = null;
    redWalletView.setOnClickListener(null);
    redWalletView = null;
    myBonusView.setOnClickListener(null);
    myBonusView = null;
    myInvatationView.setOnClickListener(null);
    myInvatationView = null;
  }
}
