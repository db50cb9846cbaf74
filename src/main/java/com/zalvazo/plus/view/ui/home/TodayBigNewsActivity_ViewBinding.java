/*
 * ButterKnife binding for TodayBigNewsActivity: the constructor finds the top bar and the list by
 * id under the given view and assigns them, failing if either is missing or has the wrong type.
 * unbind nulls both fields and may run only once; a second call throws IllegalStateException.
 */
package com.zalvazo.plus.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class TodayBigNewsActivity_ViewBinding implements Unbinder {
  private TodayBigNewsActivity target;

  @UiThread
  public TodayBigNewsActivity_ViewBinding(TodayBigNewsActivity target) {
    // Searches the activity's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayBigNewsActivity_ViewBinding(TodayBigNewsActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayBigNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
  }
}
