// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a layout around one content view.
// Pulling the content down past the header fires onRefresh, pulling it up at its end fires onLoadMore;
// finishRefresh/finishLoadMore put the content back. Header and footer are plain text views built in code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView header;
    private final Footer footer;
    private final int indicatorHeight;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;
    private boolean noMoreData;
    private float downY;
    private int dragDirection; // 1 pulling down, -1 pulling up, 0 not dragging

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorHeight = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setVisibility(GONE);
        footer = new Footer(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, indicatorHeight, Gravity.TOP));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, indicatorHeight, Gravity.BOTTOM));
    }

    /** The first child that is not the header or footer: the view that is pulled. */
    private View content() {
        // Any view declared in the layout counts here, so a header or footer view placed there
        // would be pulled as the content, whereas SmartRefreshLayout itself sets apart children
        // that implement its header and footer interfaces.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    private boolean canPullDown(View content) {
        return state == IDLE && refreshListener != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp(View content) {
        return state == IDLE && loadMoreListener != null && !content.canScrollVertically(1);
    }

    /** Notes where a gesture starts and decides, once it has moved far enough, which way it pulls. */
    private void track(MotionEvent ev, View content) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragDirection == 0) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && canPullDown(content)) dragDirection = 1;
            else if (dy < -touchSlop && canPullUp(content)) dragDirection = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return false;
        track(ev, content);
        return dragDirection != 0;
    }

    /** Also gets whole gestures that no child took, so pulling works on an empty content too. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return super.onTouchEvent(ev);
        track(ev, content);
        if (dragDirection == 0) return true;
        float offset = (ev.getY() - downY) / 2;
        offset = dragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(offset);
                if (dragDirection > 0) {
                    header.setText(offset >= indicatorHeight ? "释放立即刷新" : "下拉可以刷新");
                    header.setVisibility(VISIBLE);
                } else {
                    footer.show(offset <= -indicatorHeight ? "释放立即加载" : "上拉加载更多");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean far = Math.abs(offset) >= indicatorHeight && ev.getActionMasked() == MotionEvent.ACTION_UP;
                int direction = dragDirection;
                dragDirection = 0;
                if (!far) {
                    reset();
                } else if (direction > 0) {
                    startRefresh();
                } else {
                    startLoadMore();
                }
                break;
        }
        return true;
    }

    private void startRefresh() {
        state = REFRESHING;
        header.setText("正在刷新...");
        header.setVisibility(VISIBLE);
        View content = content();
        if (content != null) content.setTranslationY(indicatorHeight);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        View content = content();
        if (noMoreData) {
            reset();
            return;
        }
        state = LOADING;
        footer.show("正在加载...");
        if (content != null) content.setTranslationY(-indicatorHeight);
        loadMoreListener.onLoadMore(this);
    }

    private void reset() {
        state = IDLE;
        View content = content();
        if (content != null) content.setTranslationY(0);
        header.setVisibility(GONE);
        if (noMoreData && loadMoreListener != null) footer.show("没有更多数据了");
        else footer.setVisibility(GONE);
    }

    private final Runnable finishRefresh = new Runnable() {
        @Override
        public void run() {
            if (state == REFRESHING) reset();
        }
    };

    private final Runnable finishLoadMore = new Runnable() {
        @Override
        public void run() {
            if (state == LOADING) reset();
        }
    };

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /** Ends the running refresh after delayed ms. */
    public RefreshLayout finishRefresh(int delayed) {
        handler.removeCallbacks(finishRefresh);
        if (delayed <= 0) finishRefresh.run();
        else handler.postDelayed(finishRefresh, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    public RefreshLayout finishLoadMore(int delayed) {
        handler.removeCallbacks(finishLoadMore);
        if (delayed <= 0) finishLoadMore.run();
        else handler.postDelayed(finishLoadMore, delayed);
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        footer.setNoMoreData(noMoreData);
        return this;
    }

    /** Starts a refresh as if the user had pulled; false if one is already running. */
    public boolean autoRefresh() {
        if (state != IDLE || refreshListener == null) return false;
        state = REFRESHING;
        handler.post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    public RefreshFooter getRefreshFooter() {
        return footer;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /** The text under the content; its no-more-data state also stops load-more. */
    private class Footer extends TextView implements RefreshFooter {
        Footer(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setVisibility(GONE);
        }

        void show(String text) {
            setText(noMoreData ? "没有更多数据了" : text);
            setVisibility(VISIBLE);
        }

        @Override
        public boolean setNoMoreData(boolean value) {
            noMoreData = value;
            if (state == IDLE) reset();
            return true;
        }
    }
}
