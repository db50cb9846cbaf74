/*
 * ButterKnife binder for NewGroupActivity. The constructor finds topbar, edit_group_name and
 * edit_group_introduction under the source view, by default the window's decor view, and assigns
 * them to the activity's bound fields. A missing view or a wrong type makes the lookup throw.
 * unbind clears target first, then nulls the three fields, so a second call throws
 * IllegalStateException.
 */
package com.zalvazo.plus.view.ui.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class NewGroupActivity_ViewBinding implements Unbinder {
  private NewGroupActivity target;

  @UiThread
  public NewGroupActivity_ViewBinding(NewGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGroupActivity_ViewBinding(NewGroupActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.groupNameEditText = Utils.findRequiredViewAsType(source, R.id.edit_group_name, "field 'groupNameEditText'", EditText.class);
    target.introductionEditText = Utils.findRequiredViewAsType(source, R.id.edit_group_introduction, "field 'introductionEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.groupNameEditText = null;
    target.introductionEditText = null;
  }
}
