/*
 * Connects PersonInfoActivity's ten view fields to views found by id in its layout, and unbind
 * releases them. With one argument, the search starts at the window's decor view. A missing id or
 * a view of the wrong class makes the lookup throw an exception naming the field, so the layout
 * must hold every id listed here with a matching type.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first failure, so fields after a failing one stay
    // unset.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", TextView.class);
    target.rlImgHead = Utils.findRequiredViewAsType(source, R.id.rl_img_head, "field 'rlImgHead'", RelativeLayout.class);
    target.nameVertify = Utils.findRequiredViewAsType(source, R.id.ll_name_vertify, "field 'nameVertify'", LinearLayout.class);
    target.ll_bankcard = Utils.findRequiredViewAsType(source, R.id.ll_bankcard, "field 'll_bankcard'", LinearLayout.class);
    target.myBankcard = Utils.findRequiredViewAsType(source, R.id.my_bankcard, "field 'myBankcard'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInfoActivity target = this.target;
    // unbind works only once: the target reference is cleared first, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.headImg = null;
    target.llNickname = null;
    target.nickName = null;
    target.realName = null;
    target.rlImgHead = null;
    target.nameVertify = null;
    target.ll_bankcard = null;
    target.myBankcard = null;
    target.gender = null;
  }
}
