/*
 * Binds the activity's view fields to views in its layout and clears them again. The two-argument
 * constructor looks up each id under the given root and casts it to the field's type.
 * findRequiredViewAsType throws IllegalStateException naming the field when an id is missing or
 * its view has another type.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class OpinionFeedBackActivity_ViewBinding implements Unbinder {
  private OpinionFeedBackActivity target;

  @UiThread
  public OpinionFeedBackActivity_ViewBinding(OpinionFeedBackActivity target) {
    // With no root given, lookups run against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionFeedBackActivity_ViewBinding(OpinionFeedBackActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.sumbit = Utils.findRequiredViewAsType(source, R.id.sumbit, "field 'sumbit'", TextView.class);
    target.imgF = Utils.findRequiredViewAsType(source, R.id.img_f, "field 'imgF'", ImageView.class);
    target.imgS = Utils.findRequiredViewAsType(source, R.id.img_s, "field 'imgS'", ImageView.class);
    target.imgT = Utils.findRequiredViewAsType(source, R.id.img_t, "field 'imgT'", ImageView.class);
    target.addTips = Utils.findRequiredViewAsType(source, R.id.add_tips, "field 'addTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionFeedBackActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so this binding cannot be reused; afterwards the
    // activity's views are null and must not be touched.
    this.target = null;

    target.topbar = null;
    target.etContent = null;
    target.tvCount = null;
    target.sumbit = null;
    target.imgF = null;
    target.imgS = null;
    target.imgT = null;
    target.addTips = null;
  }
}
