/*
 * Binds MyBonusActivity's top bar, tab strip and pager by id and clears them on unbind.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyBonusActivity_ViewBinding implements Unbinder {
    private MyBonusActivity target;

    @UiThread
    public MyBonusActivity_ViewBinding(MyBonusActivity target) {
        // Searches the ids under the window's decor view, the root of the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBonusActivity_ViewBinding(MyBonusActivity target, View source) {
        this.target = target;

        // Each lookup throws if its view is absent or has another type, and names the field in the
        // message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBonusActivity target = this.target;
        // Calling unbind twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
