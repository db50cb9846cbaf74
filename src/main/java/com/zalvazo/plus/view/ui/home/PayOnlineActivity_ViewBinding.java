/*
 * Connects PayOnlineActivity's fields to views in its layout and wires the three clickable views
 * to onViewClicked. The constructor looks up each view by id and fails if one is absent or of
 * another type. It keeps the clickable views so that unbind can remove their listeners. unbind
 * then clears every field and may run only once.
 */
package com.zalvazo.plus.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class PayOnlineActivity_ViewBinding implements Unbinder {
  private PayOnlineActivity target;

  private View rlAlipayView;

  private View rlWechatView;

  private View btnToPayView;

  /**
   * Searches from the activity window's decor view, so setContentView must already have run.
   */
  @UiThread
  public PayOnlineActivity_ViewBinding(PayOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOnlineActivity_ViewBinding(final PayOnlineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from the layout or the view has the wrong type.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
    target.tvPaySumStr = Utils.findRequiredViewAsType(source, R.id.tv_pay_sum_str, "field 'tvPaySumStr'", TextView.class);
    target.tvPaySum = Utils.findRequiredViewAsType(source, R.id.tv_pay_sum, "field 'tvPaySum'", TextView.class);
    target.llPaySum = Utils.findRequiredViewAsType(source, R.id.ll_pay_sum, "field 'llPaySum'", LinearLayout.class);
    target.imageAlipay = Utils.findRequiredViewAsType(source, R.id.image_alipay, "field 'imageAlipay'", ImageView.class);
    target.tvAlipayStr = Utils.findRequiredViewAsType(source, R.id.tv_alipay_str, "field 'tvAlipayStr'", TextView.class);
    // The view is found once as a plain View, cast for the field, and kept in rlAlipayView so its
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageWechat = Utils.findRequiredViewAsType(source, R.id.image_wechat, "field 'imageWechat'", ImageView.class);
    target.tvWechatStr = Utils.findRequiredViewAsType(source, R.id.tv_wechat_str, "field 'tvWechatStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_pay, "field 'btnToPay' and method 'onViewClicked'");
    target.btnToPay = Utils.castView(view, R.id.btn_to_pay, "field 'btnToPay'", Button.class);
    btnToPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list order fixes the indexes used by setSelectPay: the Alipay tick comes first and the
    // WeChat tick second.
    target.imageViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.image_select_status_alipay, "field 'imageViewList'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_select_status_wechat, "field 'imageViewList'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOnlineActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.tvPaySumStr = null;
    target.tvPaySum = null;
    target.llPaySum = null;
    target.imageAlipay = null;
    target.tvAlipayStr = null;
    target.rlAlipay = null;
    target.imageWechat = null;
    target.tvWechatStr = null;
    target.rlWechat = null;
    target.btnToPay = null;
    target.imageViewList = null;

    // The anonymous listeners capture the activity, so removing them stops the views from holding
    // a reference to it.
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    btnToPayView.setOnClickListener(null);
    btnToPayView = null;
  }
}
