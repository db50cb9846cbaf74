/*
 * Finds the three bottom tab views in the activity's layout, stores each one in MainActivity's tab
 * fields and sends every tab's clicks to the single onClick method. The one-argument constructor
 * searches the whole window's decor view. The three View fields keep the tabs so that unbind can
 * still detach their listeners after it has nulled the activity's fields.
 */
package com.zalvazo.plus.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.BottomLayoutTextView;

/**
 * Binds the three bottom tabs; a tap on any of them goes to onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  private View view2131297260;

  private View view2131297261;

  private View view2131297262;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is searched, so the activity's content must already be set, or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_tab_home is missing from the layout. castView then throws if the view is not a
    // BottomLayoutTextView. The quoted text names the field in that error.
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onClick'");
    target.tvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'tvTabHome'", BottomLayoutTextView.class);
    view2131297260 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs call the same method. It receives the tapped view and can tell the tabs
        // apart by it.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_news, "field 'tvTabNews' and method 'onClick'");
    target.tvTabNews = Utils.castView(view, R.id.tv_tab_news, "field 'tvTabNews'", BottomLayoutTextView.class);
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'tvTabMine' and method 'onClick'");
    target.tvTabMine = Utils.castView(view, R.id.tv_tab_mine, "field 'tvTabMine'", BottomLayoutTextView.class);
    view2131297262 = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabHome = null;
    target.tvTabNews = null;
    target.tvTabMine = null;

    // The listeners capture target, so they are removed here to stop the views holding the
    // activity after unbind.
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
  }
}
