/*
 * ButterKnife binding for the comment activity. Each @BindView id is looked up under a root view
 * and cast to the field's declared type, and a missing or mistyped view fails with the field name
 * in the message. unbind clears the five bound fields.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class WriteCommentActivity_ViewBinding implements Unbinder {
  private WriteCommentActivity target;

  @UiThread
  public WriteCommentActivity_ViewBinding(WriteCommentActivity target) {
    // With no root view given, the window's decor view is searched, so the activity's layout must
    // already be set when binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteCommentActivity_ViewBinding(WriteCommentActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.bar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'bar'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.sumbit = Utils.findRequiredViewAsType(source, R.id.sumbit, "field 'sumbit'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteCommentActivity target = this.target;
    // Because target is nulled before the fields are cleared, a repeated unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.bar = null;
    target.etContent = null;
    target.sumbit = null;
    target.tvCount = null;
  }
}
