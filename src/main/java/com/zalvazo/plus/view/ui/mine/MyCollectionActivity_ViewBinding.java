/*
 * Binds MyCollectionActivity's views by id and routes clicks on btn_jump to its onClick, and
 * unbind undoes both.
 */
package com.zalvazo.plus.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvazo.plus.R;
import com.zalvazo.plus.view.widget.TopBar;

public class MyCollectionActivity_ViewBinding implements Unbinder {
    private MyCollectionActivity target;

    /**
     * Kept so that unbind can detach the click listener after the activity's field is cleared.
     */
    private View btnJumpView;

    @UiThread
    public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
        this.target = target;

        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
        // Found once and then cast, because the same view serves both the btn_jump field and the
        // click listener.
        View view = Utils.findRequiredView(source, R.id.btn_jump, "field 'btn_jump' and method 'onClick'");
        target.btn_jump = Utils.castView(view, R.id.btn_jump, "field 'btn_jump'", TextView.class);
        btnJumpView = view;
        // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the next
        // frame, so a quick double tap reaches onClick once.
        btnJumpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectionActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topbar = null;
        target.listView = null;
        target.empty = null;
        target.btn_jump = null;

        // Removing the listener stops the view from calling into an activity whose view fields are
        // now null.
        btnJumpView.setOnClickListener(null);
        btnJumpView = null;
    }
}
