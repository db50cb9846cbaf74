/*
 * Finds each @BindView field of MyActivityDetailActivity in a view tree and assigns it, then
 * clears them all again on unbind. The one-argument constructor searches the activity's decor
 * view, so it only finds views after setContentView has run. findRequiredViewAsType throws when an
 * id is missing or its view has the wrong type, and the quoted field name in each call shows up in
 * that error.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class MyActivityDetailActivity_ViewBinding implements Unbinder {

    private MyActivityDetailActivity target;

    @UiThread
    public MyActivityDetailActivity_ViewBinding(MyActivityDetailActivity target) {
        // The decor view is the root of the window and contains the content view set by the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyActivityDetailActivity_ViewBinding(MyActivityDetailActivity target, View source) {
        this.target = target;

        // Each lookup uses the same id as the matching annotation on the activity field.
        target.topbar = Utils.findRequiredViewAsType(source,
                R.id.topbar,"field 'topbar'", TopBar.class);
        target.qrcode = Utils.findRequiredViewAsType(source,
                R.id.qrcode,"field 'qrcode'", ImageView.class);
        target.ticket = Utils.findRequiredViewAsType(source,
                R.id.ticket,"field 'ticket'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source,
                R.id.price,"field 'price'", TextView.class);
        target.activity_status = Utils.findRequiredViewAsType(source,
                R.id.activity_status,"field 'activity_status'", TextView.class);

        target.title = Utils.findRequiredViewAsType(source,
                R.id.title,"field 'title'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source,
                R.id.time,"field 'time'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source,
                R.id.address,"field 'address'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source,
                R.id.name,"field 'name'", TextView.class);
        target.tel = Utils.findRequiredViewAsType(source,
                R.id.tel,"field 'tel'", TextView.class);
        target.time_sign = Utils.findRequiredViewAsType(source,
                R.id.time_sign,"field 'time_sign'", TextView.class);
        target.btn_activity = Utils.findRequiredViewAsType(source,
                R.id.btn_activity,"field 'btn_activity'", TextView.class);
        target.titleRl = Utils.findRequiredViewAsType(source,
                R.id.title_rl,"field 'titleRl'", RelativeLayout.class);
        target.llBtn = Utils.findRequiredViewAsType(source,
                R.id.ll_btn,"field 'llBtn'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyActivityDetailActivity target = this.target;
        // A second unbind throws, because target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null so the activity keeps no references to the old views.
        target.topbar = null;
        target.qrcode = null;
        target.ticket = null;
        target.price = null;
        target.activity_status = null;
        target.title = null;
        target.time = null;
        target.address = null;
        target.name = null;
        target.tel = null;
        target.time_sign = null;
        target.btn_activity = null;
        target.titleRl = null;
        target.llBtn = null;
    }
}
