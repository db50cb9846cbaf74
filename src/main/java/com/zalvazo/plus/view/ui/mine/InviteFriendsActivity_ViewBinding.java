/*
 * Binds the invite screen's views by id and routes the submit button to onClick through a
 * debouncing listener. The button is also kept in a field so unbind can remove the listener. The
 * one-argument constructor searches the window's decor view, and a missing view or a view of the
 * wrong type makes the lookup throw.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  /**
   * Holds the submit button so unbind can detach its click listener.
   */
  private View view7f0902fb;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.qrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
    // The button is looked up once and then used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.sumbit, "field 'sumbit' and method 'onClick'");
    target.sumbit = Utils.castView(view, R.id.sumbit, "field 'sumbit'", Button.class);
    view7f0902fb = view;
    // The debouncing listener ignores further clicks until its reset has run on the main thread,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.qrcodeImg = null;
    target.sumbit = null;
    target.root = null;
    target.detail = null;

    // Removing the listener drops the reference to target that the anonymous listener holds.
    view7f0902fb.setOnClickListener(null);
    view7f0902fb = null;
  }
}
