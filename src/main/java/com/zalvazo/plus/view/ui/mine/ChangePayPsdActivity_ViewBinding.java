/*
 * Binds ChangePayPsdActivity's top bar and three password inputs by id and routes clicks on the
 * submit view to its onClick, then undoes all of this on unbind. The one-argument constructor
 * searches the window's decor view, and the find calls fail when an id is absent or a view has
 * another type.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;

public class ChangePayPsdActivity_ViewBinding implements Unbinder {
  private ChangePayPsdActivity target;

  /**
   * Keeps the submit view so unbind can remove its listener after releasing the target.
   */
  private View view2131297019;

  @UiThread
  public ChangePayPsdActivity_ViewBinding(ChangePayPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePayPsdActivity_ViewBinding(final ChangePayPsdActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.originPsd = Utils.findRequiredViewAsType(source, R.id.origin_psd, "field 'originPsd'", CleanableEditText.class);
    target.psd = Utils.findRequiredViewAsType(source, R.id.psd, "field 'psd'", CleanableEditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.sumbit, "method 'onClick'");
    view2131297019 = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so a quick double tap sends one request.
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
    ChangePayPsdActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.originPsd = null;
    target.psd = null;
    target.confirm = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
  }
}
