/*
 * Looks up the five child views of one activity list row by id in the given root view and stores
 * them in the holder's fields, then sets those fields back to null on unbind. The constructor must
 * run before the holder is used. Unbind may run only once per binding: the first call clears the
 * target, so a second call throws.
 */
package com.zalvazo.plus.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.RoundImageView;

public class MyActivitysListAdpter$SmallViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; it is set to null once unbind has run, which is
   * how a repeated unbind is detected.
   */
  private MyActivitysListAdpter.SmallViewHolder target;

  @UiThread
  public MyActivitysListAdpter$SmallViewHolder_ViewBinding(MyActivitysListAdpter.SmallViewHolder target,
      View source) {
    this.target = target;

    target.bigImg = Utils.findRequiredViewAsType(source, R.id.big_img, "field 'bigImg'", RoundImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.llSmall = Utils.findRequiredViewAsType(source, R.id.ll_small, "field 'llSmall'", LinearLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivitysListAdpter.SmallViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigImg = null;
    target.title = null;
    target.time = null;
    target.llSmall = null;
    target.state = null;
  }
}
