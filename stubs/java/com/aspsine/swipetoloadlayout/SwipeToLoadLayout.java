// Stand-in for com.aspsine.swipetoloadlayout.SwipeToLoadLayout (library not served): a ViewGroup
// holding the children with ids swipe_refresh_header, swipe_target and swipe_load_more_footer
// (looked up by name in the app's package). Pulling down at the top of the target refreshes,
// pulling up at its end loads more; g() answers refreshing, e() answers loading more.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {

    private SwipeRefreshHeaderLayout header;
    private View target;
    private SwipeLoadMoreFooterLayout footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private final int touchSlop;
    private float downY;
    // 1 while pulling down, -1 while pulling up, 0 otherwise
    private int dragging;
    private int offset;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View child(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View h = child("swipe_refresh_header");
        View f = child("swipe_load_more_footer");
        header = h instanceof SwipeRefreshHeaderLayout ? (SwipeRefreshHeaderLayout) h : null;
        footer = f instanceof SwipeLoadMoreFooterLayout ? (SwipeLoadMoreFooterLayout) f : null;
        target = child("swipe_target");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int left = getPaddingLeft();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        // Children jump straight to this offset on the next layout pass here, while the library
        // scrolls the header or footer into place and back with a timed animation.
        int o = dragging != 0 ? offset
                : refreshing && header != null ? header.getMeasuredHeight()
                : loadingMore && footer != null ? -footer.getMeasuredHeight() : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            int w = c.getMeasuredWidth();
            int ch = c.getMeasuredHeight();
            // Every child moves with the offset, like the library's classic style; the swipe_style
            // attribute is never read, so its other styles are not available here.
            if (c == header) {
                c.layout(left, top + o - ch, left + w, top + o);
            } else if (c == footer) {
                c.layout(left, top + height + o, left + w, top + height + o + ch);
            } else {
                c.layout(left, top + o, left + w, top + o + ch);
            }
        }
    }

    private boolean startDrag(float dy) {
        if (refreshing || loadingMore || target == null) {
            return false;
        }
        if (dy > touchSlop && refreshEnabled && header != null && !target.canScrollVertically(-1)) {
            dragging = 1;
            header.c();
        } else if (dy < -touchSlop && loadMoreEnabled && footer != null && !target.canScrollVertically(1)) {
            dragging = -1;
            footer.c();
        }
        return dragging != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && (dragging != 0 || startDrag(ev.getY() - downY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragging == 0 && !startDrag(dy)) {
                    return true;
                }
                offset = dragging > 0 ? Math.max(0, (int) (dy / 2)) : Math.min(0, (int) (dy / 2));
                if (dragging > 0) {
                    header.onMove(offset, false, false);
                } else {
                    footer.onMove(offset, false, false);
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int d = dragging;
                dragging = 0;
                if (d > 0) {
                    header.b();
                    if (offset >= header.getHeight()) {
                        refreshing = true;
                        startRefresh.run();
                    } else {
                        header.d();
                    }
                } else if (d < 0) {
                    footer.b();
                    if (-offset >= footer.getHeight()) {
                        loadingMore = true;
                        startLoadMore.run();
                    } else {
                        footer.d();
                    }
                }
                requestLayout();
                return true;
            default:
                return true;
        }
    }

    private final Runnable startRefresh = new Runnable() {
        @Override
        public void run() {
            if (!refreshing) {
                return;
            }
            requestLayout();
            if (header != null) {
                header.onRefresh();
            }
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    };

    private final Runnable startLoadMore = new Runnable() {
        @Override
        public void run() {
            if (!loadingMore) {
                return;
            }
            requestLayout();
            if (footer != null) {
                footer.f();
            }
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    };

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** true shows the header and, on a later turn of the main loop, calls the refresh listener. */
    public void setRefreshing(boolean refresh) {
        if (refresh) {
            if (!refreshEnabled || refreshing || loadingMore) {
                return;
            }
            refreshing = true;
            if (header != null) {
                header.c();
                header.b();
            }
            // Here the listener is called on the next main-loop turn with no scrolling first,
            // whereas the library calls it once the header has scrolled into its refreshing
            // position.
            post(startRefresh);
        } else if (refreshing) {
            refreshing = false;
            if (header != null) {
                header.a();
                header.d();
            }
            requestLayout();
        }
    }

    /** true shows the footer and, on a later turn of the main loop, calls the load-more listener. */
    public void setLoadingMore(boolean loadMore) {
        if (loadMore) {
            if (!loadMoreEnabled || refreshing || loadingMore) {
                return;
            }
            loadingMore = true;
            if (footer != null) {
                footer.c();
                footer.b();
            }
            post(startLoadMore);
        } else if (loadingMore) {
            loadingMore = false;
            if (footer != null) {
                footer.a();
                footer.d();
            }
            requestLayout();
        }
    }

    /** Whether a refresh is running. */
    public boolean g() {
        return refreshing;
    }

    /** Whether loading more is running. */
    public boolean e() {
        return loadingMore;
    }
}
