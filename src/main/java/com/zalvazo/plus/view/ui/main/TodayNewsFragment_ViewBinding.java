package com.zalvazo.plus.view.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binds the category tabs and the pager they drive. Throws if an id is missing or has another view
 * type; unbind clears the fields and fails if called twice.
 */
public class TodayNewsFragment_ViewBinding implements Unbinder {
  private TodayNewsFragment target;

  @UiThread
  public TodayNewsFragment_ViewBinding(TodayNewsFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
