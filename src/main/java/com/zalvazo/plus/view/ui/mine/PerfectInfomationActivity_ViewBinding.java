/*
 * Connects PerfectInfomationActivity's seven view fields to the views in its layout by id, and
 * releases them again. The one-argument constructor searches from the window's decor view. Each
 * lookup throws an exception naming the field if the id is missing or the view has another type.
 * unbind nulls every field and can run only once.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.CleanableEditText;
import com.zalvazo.plus.view.widget.TopBar;

public class PerfectInfomationActivity_ViewBinding implements Unbinder {
  private PerfectInfomationActivity target;

  @UiThread
  public PerfectInfomationActivity_ViewBinding(PerfectInfomationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInfomationActivity_ViewBinding(PerfectInfomationActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", CleanableEditText.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.idCardNum = Utils.findRequiredViewAsType(source, R.id.id_card_num, "field 'idCardNum'", CleanableEditText.class);
    target.card1 = Utils.findRequiredViewAsType(source, R.id.id_card_1, "field 'card1'", ImageView.class);
    target.card2 = Utils.findRequiredViewAsType(source, R.id.id_card_2, "field 'card2'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInfomationActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.name = null;
    target.gender = null;
    target.idCardNum = null;
    target.card1 = null;
    target.card2 = null;
    target.next = null;
  }
}
