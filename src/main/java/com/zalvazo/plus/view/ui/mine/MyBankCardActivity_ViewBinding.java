/*
 * Binds MyBankCardActivity's four view fields by id and clears them again on unbind.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class MyBankCardActivity_ViewBinding implements Unbinder {
    private MyBankCardActivity target;

    @UiThread
    public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBankCardActivity_ViewBinding(MyBankCardActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type, and names
        // the field in the message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        target.bank_info = Utils.findRequiredViewAsType(source, R.id.bank_info, "field 'bank_info'", RelativeLayout.class);
        target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
        target.bank_num = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'bank_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBankCardActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that a later unbind call hits the check above.
        this.target = null;

        target.topbar = null;
        target.bank_info = null;
        target.bank_name = null;
        target.bank_num = null;
    }
}
