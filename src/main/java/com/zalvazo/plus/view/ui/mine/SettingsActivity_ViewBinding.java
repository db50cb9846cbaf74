/*
 * Connects SettingsActivity's annotated fields and click handler to the inflated views. The
 * constructor looks up each id, casts the view into the matching field, and for nine views
 * attaches a debouncing listener that forwards to target.onClick, keeping those views in private
 * fields. unbind reverses this by clearing the target's fields, removing the listeners and
 * dropping the stored views, and it can succeed only once per binding.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Each private View field is held only so that unbind can remove the listener set on it.
   */
  private View cleanCachView;

  private View tvAboutView;

  private View btQuitView;

  private View setPsdView;

  private View changePsdView;

  private View forgetPsdView;

  private View cachView;

  private View llModifyView;

  private View tvFeedbackView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity
    // window; the content view must already be set, which SettingsActivity does before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw, naming the quoted field, when an id is absent from the
    // layout, so every id used here must exist in the bound layout.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    view = Utils.findRequiredView(source, R.id.clean_cach, "field 'tvClean' and method 'onClick'");
    // castView throws with the same description if the found view is not of the field's declared
    // type.
    target.tvClean = Utils.castView(view, R.id.clean_cach, "field 'tvClean'", RelativeLayout.class);
    cleanCachView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // released, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onClick'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_quit, "field 'btQuit' and method 'onClick'");
    target.btQuit = Utils.castView(view, R.id.bt_quit, "field 'btQuit'", Button.class);
    btQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.casgSize = Utils.findRequiredViewAsType(source, R.id.cash_size, "field 'casgSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_psd, "field 'setPsd' and method 'onClick'");
    target.setPsd = Utils.castView(view, R.id.rl_set_psd, "field 'setPsd'", RelativeLayout.class);
    setPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // havePsd, casgSize, dot and cash_s get only a field and no listener, because no click
    // handling is declared for them.
    target.havePsd = Utils.findRequiredViewAsType(source, R.id.have_psd, "field 'havePsd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_change_psd, "field 'changePsd' and method 'onClick'");
    target.changePsd = Utils.castView(view, R.id.rl_change_psd, "field 'changePsd'", RelativeLayout.class);
    changePsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_forget_psd, "field 'forgetPsd' and method 'onClick'");
    target.forgetPsd = Utils.castView(view, R.id.rl_forget_psd, "field 'forgetPsd'", RelativeLayout.class);
    forgetPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cach, "field 'cach' and method 'onClick'");
    target.cach = Utils.castView(view, R.id.cach, "field 'cach'", RelativeLayout.class);
    cachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cash_s = Utils.findRequiredViewAsType(source, R.id.cash_s, "field 'cash_s'", TextView.class);
    // ll_modify and tv_feedback have click handling but no field, so only the stored view and its
    // listener are kept.
    view = Utils.findRequiredView(source, R.id.ll_modify, "method 'onClick'");
    llModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    tvFeedbackView = view;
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
    SettingsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the activity's views be released, and any later use of those
    // fields fails with a null reference.
    target.topbar = null;
    target.tvClean = null;
    target.tvAbout = null;
    target.btQuit = null;
    target.casgSize = null;
    target.setPsd = null;
    target.havePsd = null;
    target.changePsd = null;
    target.forgetPsd = null;
    target.dot = null;
    target.cach = null;
    target.cash_s = null;

    // Each listener captures the target, so removing it cuts the view's link back to the activity.
    cleanCachView.setOnClickListener(null);
    cleanCachView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    btQuitView.setOnClickListener(null);
    btQuitView = null;
    setPsdView.setOnClickListener(null);
    setPsdView = null;
    changePsdView.setOnClickListener(null);
    changePsdView = null;
    forgetPsdView.setOnClickListener(null);
    forgetPsdView = null;
    cachView.setOnClickListener(null);
    cachView = null;
    llModifyView.setOnClickListener(null);
    llModifyView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
  }
}
