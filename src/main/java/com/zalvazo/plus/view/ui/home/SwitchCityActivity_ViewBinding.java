/*
 * ButterKnife binding that looks up SwitchCityActivity's four @BindView views by id and assigns
 * them to its fields. Binding fails at once if any view is missing or has the wrong type. unbind
 * clears those fields and may run only once.
 */
package com.zalvazo.plus.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.EaseSidebar;
import com.zalvazo.plus.view.widget.TopBar;

public class SwitchCityActivity_ViewBinding implements Unbinder {
  private SwitchCityActivity target;

  @UiThread
  public SwitchCityActivity_ViewBinding(SwitchCityActivity target) {
    // Binding from the activity searches its whole decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchCityActivity_ViewBinding(SwitchCityActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.sidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'sidebar'", EaseSidebar.class);
    target.floatingHeader = Utils.findRequiredViewAsType(source, R.id.floating_header, "field 'floatingHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchCityActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.list = null;
    target.sidebar = null;
    target.floatingHeader = null;
  }
}
