/*
 * Binds the top bar, answer text and empty view of ProblemAnserActivity to its fields by id, and
 * clears them on unbind. ButterKnife.bind in the activity's onCreate builds it after
 * setContentView, so the ids can be found.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class ProblemAnserActivity_ViewBinding implements Unbinder {
  private ProblemAnserActivity target;

  @UiThread
  public ProblemAnserActivity_ViewBinding(ProblemAnserActivity target) {
    // Uses the decor view as the search root for the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemAnserActivity_ViewBinding(ProblemAnserActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view is of
    // another type.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemAnserActivity target = this.target;
    // A repeated unbind throws; target is cleared before the fields so the binding lets go of the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.content = null;
    target.empty = null;
  }
}
