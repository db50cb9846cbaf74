/*
 * Binds the lock button of a LockWebViewActivity to its onClick method through ButterKnife,
 * extending the bindings of WebViewActivity_ViewBinding. unbind releases the listener and the
 * view, then defers to the parent, and throws if called a second time.
 */
package com.zalvazo.plus.view.ui;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;

public class LockWebViewActivity_ViewBinding extends WebViewActivity_ViewBinding {
  private LockWebViewActivity target;

  private View view2131297185;

  @UiThread
  public LockWebViewActivity_ViewBinding(LockWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockWebViewActivity_ViewBinding(final LockWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws, naming the onClick method in the message, if the layout under source has no tv_lock
    // view.
    view = Utils.findRequiredView(source, R.id.tv_lock, "method 'onClick'");
    view2131297185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops its captured reference to the activity before the view field is
    // cleared.
    view2131297185.setOnClickListener(null);
    view2131297185 = null;

    super.unbind();
  }
}
