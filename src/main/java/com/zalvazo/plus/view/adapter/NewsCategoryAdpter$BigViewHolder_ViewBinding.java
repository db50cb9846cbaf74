/*
 * Connects a BigViewHolder's view fields to the child views of its item layout, and later
 * disconnects them. The constructor looks up each required view by id in the source view, checks
 * its type and assigns it to the matching field. The field name string is only used in the error
 * raised when a view is missing. unbind clears the stored target and then every field, and can
 * succeed only once per binding.
 */
package com.zalvazo.plus.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;

public class NewsCategoryAdpter$BigViewHolder_ViewBinding implements Unbinder {
  private NewsCategoryAdpter.BigViewHolder target;

  @UiThread
  public NewsCategoryAdpter$BigViewHolder_ViewBinding(NewsCategoryAdpter.BigViewHolder target,
      View source) {
    this.target = target;

    target.bigImg = Utils.findRequiredViewAsType(source, R.id.big_img, "field 'bigImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.llBig = Utils.findRequiredViewAsType(source, R.id.ll_big, "field 'llBig'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCategoryAdpter.BigViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigImg = null;
    target.title = null;
    target.time = null;
    target.count = null;
    target.llBig = null;
  }
}
