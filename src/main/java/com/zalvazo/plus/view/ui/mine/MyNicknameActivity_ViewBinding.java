/*
 * Connects MyNicknameActivity's topbar, nickName and confirm fields to views in its layout by id,
 * and nulls them on unbind.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class MyNicknameActivity_ViewBinding implements Unbinder {
  private MyNicknameActivity target;

  @UiThread
  public MyNicknameActivity_ViewBinding(MyNicknameActivity target) {
    // Uses the decor view as the root, so the layout must already be in the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNicknameActivity_ViewBinding(MyNicknameActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws, naming the field in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNicknameActivity target = this.target;
    // Target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.nickName = null;
    target.confirm = null;
  }
}
