/*
 * Wires four clickable views of a HouseWebViewActivity to its single onClick method through
 * ButterKnife, on top of the bindings that WebViewActivity_ViewBinding sets up. The constructor
 * finds each required view under the source view and stores it in a field. It then attaches a
 * debouncing listener that passes the clicked view to target.onClick. unbind detaches those
 * listeners and clears the fields before calling super.unbind, and it may run only once per
 * instance.
 */
package com.zalvazo.plus.view.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;

public class HouseWebViewActivity_ViewBinding extends WebViewActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, and it also serves as the flag that rejects a second
   * unbind.
   */
  private HouseWebViewActivity target;

  private View view2131297143;

  private View view2131297121;

  private View view2131297220;

  private View view2131297221;

  @UiThread
  public HouseWebViewActivity_ViewBinding(HouseWebViewActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseWebViewActivity_ViewBinding(final HouseWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws rather than returning null when the id is absent, and it uses the
    // description string in that error.
    view = Utils.findRequiredView(source, R.id.tv_collect_houses, "method 'onClick'");
    view2131297143 = view;
    // ButterKnife's debouncing listener drops a quick repeat tap, so onClick is not entered twice
    // for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appointment_house, "method 'onClick'");
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_referrals, "method 'onClick'");
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_renchou, "method 'onClick'");
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is cleared before its field is nulled because the anonymous listeners hold the
    // final target parameter, and the views would otherwise keep the activity reachable.
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;

    // The parent's bindings are released last, after this class's own views.
    super.unbind();
  }
}
