/*
 * Binds MyRewardNewActivity's seven view fields by id: the two state buttons, back icon, pager,
 * withdraw text, segment control and coordinator root. All of them are cleared in unbind.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbs.android.segmentcontrolview.library.SegmentControlView;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.lazyviewpager.LazyViewPager;

public class MyRewardNewActivity_ViewBinding implements Unbinder {
  private MyRewardNewActivity target;

  @UiThread
  public MyRewardNewActivity_ViewBinding(MyRewardNewActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRewardNewActivity_ViewBinding(MyRewardNewActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view has another type, with the field name
    // in the message; the order of these lookups has no effect on the result.
    target.one = Utils.findRequiredViewAsType(source, R.id.one_state, "field 'one'", Button.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two_state, "field 'two'", Button.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", LazyViewPager.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.segmentControlView = Utils.findRequiredViewAsType(source, R.id.segmentControlView, "field 'segmentControlView'", SegmentControlView.class);
    // root is the CoordinatorLayout that the activity passes to its top snackbar.
    target.root = Utils.findRequiredViewAsType(source, R.id.myCoordinatorLayout, "field 'root'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRewardNewActivity target = this.target;
    // target is nulled before the fields, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.one = null;
    target.two = null;
    target.back = null;
    target.viewPager = null;
    target.tvWithdraw = null;
    target.segmentControlView = null;
    target.root = null;
  }
}
