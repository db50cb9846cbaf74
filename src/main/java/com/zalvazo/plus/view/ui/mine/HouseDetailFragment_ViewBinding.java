package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;

/**
 * Binds the intro web view (its id is tv) and the empty label. Throws if an id is missing or has
 * another view type; unbind clears the fields and fails if called twice.
 */
public class HouseDetailFragment_ViewBinding implements Unbinder {
  private HouseDetailFragment target;

  @UiThread
  public HouseDetailFragment_ViewBinding(HouseDetailFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.tv, "field 'webview'", WebView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.empty = null;
  }
}
