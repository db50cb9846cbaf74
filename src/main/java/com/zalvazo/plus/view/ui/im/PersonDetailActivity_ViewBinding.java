/*
 * ButterKnife binder for PersonDetailActivity. The constructor resolves topbar, img, nick_name and
 * send_msg under the given view, by default the decor view, and stores them in the activity's four
 * bound fields. A missing view or a wrong type makes the lookup throw. unbind clears target before
 * nulling those fields, so calling it a second time throws IllegalStateException.
 */
package com.zalvazo.plus.view.ui.im;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.RoundImageView;
import com.zalvazo.plus.view.widget.TopBar;

public class PersonDetailActivity_ViewBinding implements Unbinder {
  private PersonDetailActivity target;

  @UiThread
  public PersonDetailActivity_ViewBinding(PersonDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonDetailActivity_ViewBinding(PersonDetailActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    // The view must be a RoundImageView, since the field is typed that way and the lookup checks
    // the type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", RoundImageView.class);
    target.nickNameT = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickNameT'", TextView.class);
    target.sendMsg = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'sendMsg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.img = null;
    target.nickNameT = null;
    target.sendMsg = null;
  }
}
