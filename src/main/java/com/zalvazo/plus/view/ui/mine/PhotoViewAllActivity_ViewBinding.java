/*
 * Assigns the pager, counter and top bar of PhotoViewAllActivity from its layout by id, and nulls
 * them on unbind. It is built with the activity by the ButterKnife.bind call in onCreate, which
 * follows setContentView so the views can be found.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class PhotoViewAllActivity_ViewBinding implements Unbinder {
  private PhotoViewAllActivity target;

  @UiThread
  public PhotoViewAllActivity_ViewBinding(PhotoViewAllActivity target) {
    // Searches from the decor view, covering the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoViewAllActivity_ViewBinding(PhotoViewAllActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is missing or the view cannot be cast to the
    // given type, so a mismatched layout fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.big_img_vp, "field 'viewPager'", ViewPager.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewAllActivity target = this.target;
    // Unbinding twice throws; clearing target first releases this binding's reference to the
    // activity before the view fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.size = null;
    target.topbar = null;
  }
}
