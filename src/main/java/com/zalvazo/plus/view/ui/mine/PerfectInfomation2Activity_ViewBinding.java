/*
 * Binds the top bar and the recommend button of the activity to their layout ids and clears them
 * on unbind; a missing id or a wrong view type makes the constructor throw, and calling unbind
 * twice throws.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class PerfectInfomation2Activity_ViewBinding implements Unbinder {
  private PerfectInfomation2Activity target;

  @UiThread
  public PerfectInfomation2Activity_ViewBinding(PerfectInfomation2Activity target) {
    // With no root given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInfomation2Activity_ViewBinding(PerfectInfomation2Activity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.btnRecommend = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'btnRecommend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInfomation2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.btnRecommend = null;
  }
}
