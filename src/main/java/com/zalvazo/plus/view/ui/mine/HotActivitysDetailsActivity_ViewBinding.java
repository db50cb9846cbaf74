/*
 * ButterKnife binding for the detail activity. The constructor finds each bound id under a root
 * view and assigns it to the matching activity field, and unbind nulls those fields again. A
 * binding can be unbound only once.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class HotActivitysDetailsActivity_ViewBinding implements Unbinder {
  private HotActivitysDetailsActivity target;

  @UiThread
  public HotActivitysDetailsActivity_ViewBinding(HotActivitysDetailsActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in onCreate before bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotActivitysDetailsActivity_ViewBinding(HotActivitysDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong type, and the quoted field name is
    // used in that error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", SubsamplingScaleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", ImageView.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", TextView.class);
    target.dial = Utils.findRequiredViewAsType(source, R.id.dial, "field 'dial'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotActivitysDetailsActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.topbar = null;
    target.img = null;
    target.title = null;
    target.time = null;
    target.price = null;
    target.address = null;
    target.map = null;
    target.btnDetail = null;
    target.dial = null;
    target.share = null;
    target.root = null;
    target.num = null;
  }
}
