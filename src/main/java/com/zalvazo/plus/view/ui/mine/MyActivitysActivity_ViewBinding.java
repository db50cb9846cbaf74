/*
 * Finds the top bar, tab strip and pager of MyActivitysActivity by id and assigns them to its
 * fields, then clears them on unbind. The one-argument constructor searches the activity's decor
 * view. A missing id or wrong view type throws, naming the field.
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

public class MyActivitysActivity_ViewBinding implements  Unbinder{


    private MyActivitysActivity target;

    @UiThread
    public MyActivitysActivity_ViewBinding(MyActivitysActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyActivitysActivity_ViewBinding(MyActivitysActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source,
                R.id.topbar,"field 'topbar'", TopBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source,
                R.id.tabLayout,"field 'tabLayout'", SmartTabLayout.class);

        target.viewPager = Utils.findRequiredViewAsType(source,
                R.id.viewPager,"field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyActivitysActivity target = this.target;
        // Unbinding twice throws, because target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
