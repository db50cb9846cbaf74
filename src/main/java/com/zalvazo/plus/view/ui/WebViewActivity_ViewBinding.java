/*
 * Finds the top bar, the X5 web view, the collect/referrals row and its two text views in the page
 * layout and stores them in WebViewActivity's fields. unbind nulls them again. Every id is
 * required, so any layout bound through this class must contain all five views, even when the
 * bottom row stays hidden.
 */
package com.zalvazo.plus.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;
import com.zalvazo.plus.view.widget.X5WebView;

/**
 * Binds the web page's views. Not final: the house and lock page bindings extend it, call this
 * constructor first and this unbind last.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. Binding stops at the
    // first failure, so the later fields stay unset.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", X5WebView.class);
    target.llCollectReferrals = Utils.findRequiredViewAsType(source, R.id.ll_collect_referrals, "field 'llCollectReferrals'", LinearLayout.class);
    target.tvCollectHouses = Utils.findRequiredViewAsType(source, R.id.tv_collect_houses, "field 'tvCollectHouses'", TextView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    // The web view is only dereferenced here; WebViewActivity.onDestroy is what destroys it.
    target.webview = null;
    target.llCollectReferrals = null;
    target.tvCollectHouses = null;
    target.tvLock = null;
  }
}
