/*
 * Connects AdvertisingPageActivity to its layout. It looks up the skip label, the frame and the ad
 * image by id, stores them in the activity's fields and routes clicks on the label and the image
 * to onViewClicked. unbind reverses this by clearing the fields and both listeners.
 */
package com.zalvazo.plus.view.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;

public class AdvertisingPageActivity_ViewBinding implements Unbinder {
  private AdvertisingPageActivity target;

  private View tvJumpView;
  private View imgAdvView;

  @UiThread
  public AdvertisingPageActivity_ViewBinding(AdvertisingPageActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingPageActivity_ViewBinding(final AdvertisingPageActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws with this description, which names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    // The view is kept so unbind can remove its listener.
    tvJumpView = view;
    // The debouncing listener drops a click that arrives before its posted re-enable has run, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_adv, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.img_adv, "field 'imageView'", ImageView.class);
    imgAdvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingPageActivity target = this.target;
    // Unbinding twice throws. target is cleared first, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJump = null;
    target.fl = null;
    target.imageView = null;

    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
    imgAdvView.setOnClickListener(null);
    imgAdvView = null;
  }
}
