package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;

import com.tencent.smtt.sdk.WebView;

/**
 * Binds the X5 web view of the VR tab and the empty label. Throws if an id is missing or has
 * another view type; unbind clears the fields and fails if called twice.
 */
public class HouseDetailVrFragment_ViewBinding implements Unbinder {
  private HouseDetailVrFragment target;

  @UiThread
  public HouseDetailVrFragment_ViewBinding(HouseDetailVrFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailVrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.empty = null;
  }
}
