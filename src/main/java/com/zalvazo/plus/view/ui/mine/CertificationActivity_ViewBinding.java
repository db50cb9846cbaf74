/*
 * Looks up CertificationActivity's five views by id, stores them in its fields and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and
 * findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'name'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", TextView.class);
    target.imgP = Utils.findRequiredViewAsType(source, R.id.img_p, "field 'imgP'", ImageView.class);
    target.imgN = Utils.findRequiredViewAsType(source, R.id.img_n, "field 'imgN'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // unbind may run only once: target is set to null first, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.name = null;
    target.idCard = null;
    target.imgP = null;
    target.imgN = null;
  }
}
