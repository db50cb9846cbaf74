/*
 * ButterKnife binder for MyContactActivity. The constructor looks up topbar, content_container and
 * contact_list under the source view and assigns the three @BindView fields. It fails with an
 * exception if a view is missing or of another type. The header views and listView are left to
 * initView. unbind nulls the same three fields and refuses to run twice.
 */
package com.zalvazo.plus.view.ui.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;
import com.hyphenate.easeui.widget.EaseContactList;

public class MyContactActivity_ViewBinding implements Unbinder {
  private MyContactActivity target;

  @UiThread
  public MyContactActivity_ViewBinding(MyContactActivity target) {
    // With no source given, the window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyContactActivity_ViewBinding(MyContactActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    target.contactListLayout = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contactListLayout'", EaseContactList.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContactActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.contentContainer = null;
    target.contactListLayout = null;
  }
}
