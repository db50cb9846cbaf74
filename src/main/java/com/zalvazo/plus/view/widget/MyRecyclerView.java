/*
 * Wraps whatever adapter setAdapter receives in a WrapAdapter that adds an optional header view as
 * row 0 and, while the wrapped adapter has no items, an optional empty-view row after it.
 * Positions given to the wrapped adapter are shifted down by the header count. The wrapper
 * observes the wrapped adapter and answers any change with a full notifyDataSetChanged, as do
 * setHeaderView and setEmptyView. The header and empty views are single instances held in
 * FixedHolder rows that are never bound.
 */
package com.zalvazo.plus.view.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 支持头部和空视图的RecyclerView
 * The adapter given to setAdapter is wrapped: the header view is row 0, and the empty view is the
 * next row while the wrapped adapter has no items. Changes of the wrapped adapter redraw the whole
 * list.
 */
public class MyRecyclerView extends RecyclerView {

    /**
     * The wrapped adapter must not use these two values as its own view types, or its rows would
     * be built as header or empty rows.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_EMPTY = Integer.MIN_VALUE + 1;

    private View mHeaderView;
    private View mEmptyView;
    private WrapAdapter mWrapAdapter;

    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (mWrapAdapter != null) {
            // Unregisters the old wrapper's observer so the previous adapter no longer triggers
            // refreshes here.
            mWrapAdapter.release();
        }
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // A pool size of 0 keeps header holders out of the recycled pool, since the one header
        // view can have only one parent.
        getRecycledViewPool().setMaxRecycledViews(TYPE_HEADER, 0);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        getRecycledViewPool().setMaxRecycledViews(TYPE_EMPTY, 0);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Every change from the wrapped adapter becomes a full refresh, so positions never
                // need mapping past the header or the empty row.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        private int headerCount() {
            return mHeaderView != null ? 1 : 0;
        }

        private boolean showEmpty() {
            return mEmptyView != null && inner.getItemCount() == 0;
        }

        @Override
        public int getItemCount() {
            // e.g. header set and 5 inner items give 6; header and empty view set with 0 items
            // give 2; neither set with 0 items gives 0.
            return headerCount() + (showEmpty() ? 1 : inner.getItemCount());
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerCount()) {
                return TYPE_HEADER;
            }
            if (showEmpty()) {
                return TYPE_EMPTY;
            }
            // With a header, list row 3 is inner row 2.
            return inner.getItemViewType(position - headerCount());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_HEADER) {
                // detach pulls the view out of any old holder first, since a View can sit in only
                // one parent.
                return new FixedHolder(detach(mHeaderView));
            }
            if (viewType == TYPE_EMPTY) {
                return new FixedHolder(detach(mEmptyView));
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (holder instanceof FixedHolder) {
                return;
            }
            // Header and empty holders have fixed content and nothing to bind; other rows go to
            // the wrapped adapter with the header row subtracted.
            inner.onBindViewHolder(holder, position - headerCount());
        }
    }

    /**
     * The header and empty views are single instances, so one that still hangs in an old holder is
     * taken out before it is used again.
     */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }
}
