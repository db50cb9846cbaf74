// Stand-in for TSnackbar (com.androidadvance topsnackbar; not served by any registry): a message bar
// with an optional action button, shown at the top of the nearest CoordinatorLayout or content frame
// above the given view, and removed after its duration or when the action is tapped. Its text and
// button carry the design library's ids snackbar_text and snackbar_action.
package com.androidadvance.topsnackbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.CoordinatorLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Walks up from the given view and uses the first CoordinatorLayout or content frame, else the
 * outermost FrameLayout, throwing when there is none; show adds the bar at the top and posts its
 * removal: 1500 ms for LENGTH_SHORT, 2750 for LENGTH_LONG, none for LENGTH_INDEFINITE, any other
 * value as milliseconds. Unlike TSnackbar, this stub adds and removes the bar at once, without
 * sliding it in or out.
 */
public class TSnackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewGroup parent;
    private final SnackbarLayout view;
    private final int duration;
    private final Runnable dismiss = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        view = new SnackbarLayout(parent.getContext());
        view.messageView.setText(text);
    }

    public static TSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup fallback = null;
        View v = view;
        while (v != null) {
            if (v instanceof CoordinatorLayout) return new TSnackbar((ViewGroup) v, text, duration);
            if (v instanceof FrameLayout) {
                if (v.getId() == android.R.id.content) return new TSnackbar((ViewGroup) v, text, duration);
                fallback = (ViewGroup) v;
            }
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        if (fallback == null) throw new IllegalArgumentException("No suitable parent found from the given view");
        return new TSnackbar(fallback, text, duration);
    }

    public TSnackbar setAction(CharSequence text, final View.OnClickListener listener) {
        view.actionView.setText(text);
        view.actionView.setVisibility(View.VISIBLE);
        view.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onClick(v);
                dismiss();
            }
        });
        return this;
    }

    public View getView() {
        return view;
    }

    public void show() {
        if (view.getParent() == null) {
            ViewGroup.LayoutParams lp;
            if (parent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams clp = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                clp.gravity = Gravity.TOP;
                lp = clp;
            } else {
                lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            }
            parent.addView(view, lp);
        }
        handler.removeCallbacks(dismiss);
        if (duration != LENGTH_INDEFINITE) {
            handler.postDelayed(dismiss, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        handler.removeCallbacks(dismiss);
        if (view.getParent() != null) parent.removeView(view);
    }

    /** The bar: the message and, after setAction, the action button. */
    public static class SnackbarLayout extends LinearLayout {
        final TextView messageView;
        final Button actionView;

        public SnackbarLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setBackgroundColor(0xFF323232);
            int pad = Math.round(12 * getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            messageView = new TextView(context);
            messageView.setId(android.support.design.R.id.snackbar_text);
            messageView.setTextColor(Color.WHITE);
            addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            actionView = new Button(context);
            actionView.setId(android.support.design.R.id.snackbar_action);
            actionView.setVisibility(GONE);
            addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
