/*
 * Connects CustomerDetailActivity to its layout. The constructor finds each annotated view in a
 * source view and stores it in the activity's field. It also sets click listeners on the dial and
 * the three tab buttons, and these listeners forward to the activity's onClick. The t1 to t3
 * buttons are looked up twice: once as click targets and once, in order, into tabButtons. unbind
 * nulls every field and removes every listener, and it may run only once.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.lazyviewpager.LazyViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
  private CustomerDetailActivity target;

  /**
   * The dial view is kept so that unbind can remove its click listener.
   */
  private View view2131296473;

  /**
   * Together with the next two fields, these hold the t1, t2 and t3 buttons so their listeners can
   * be removed in unbind.
   */
  private View view2131297023;

  private View view2131297024;

  private View view2131297025;

  @UiThread
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // Found first as a plain View so the same instance can get the listener, then cast for the
    // field; castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.dial, "field 'dial' and method 'onClick'");
    target.dial = Utils.castView(view, R.id.dial, "field 'dial'", ImageView.class);
    view2131296473 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.test, "field 'linearLayout1'", LinearLayout.class);
    target.lvpRecommend = Utils.findRequiredViewAsType(source, R.id.lvp_recommend, "field 'lvpRecommend'", LazyViewPager.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.civ_avatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civ_avatar'", CircleImageView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    // The tab buttons get only a listener here; their field is the tabButtons list filled at the
    // end.
    view = Utils.findRequiredView(source, R.id.t1, "method 'onClick'");
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t2, "method 'onClick'");
    view2131297024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.t3, "method 'onClick'");
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This order ties tabButtons indexes 0, 1 and 2 to t1, t2 and t3, matching the activity's
    // FRAGMENT_ constants.
    target.tabButtons = Utils.listOf(
        Utils.<Button>findRequiredViewAsType(source, R.id.t1, "field 'tabButtons'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.t2, "field 'tabButtons'", Button.class), 
        Utils.<Button>findRequiredViewAsType(source, R.id.t3, "field 'tabButtons'", Button.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topbar = null;
    target.name = null;
    target.tel = null;
    target.address = null;
    target.dial = null;
    target.linearLayout1 = null;
    target.lvpRecommend = null;
    target.phone = null;
    target.civ_avatar = null;
    target.create_time = null;
    target.tabButtons = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297024.setOnClickListener(null);
    view2131297024 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
  }
}
