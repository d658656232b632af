// Stand-in for SwipeToLoadLayout's SwipeRefreshHeaderLayout (library not served): the header base.
// SwipeToLoadLayout calls c() prepare, onMove(offset, complete, automatic), b() release,
// onRefresh(), a() complete and d() reset; subclasses override them.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshHeaderLayout extends FrameLayout {

    public SwipeRefreshHeaderLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void c() {
    }

    public void onMove(int y, boolean isComplete, boolean automatic) {
    }

    public void b() {
    }

    public void onRefresh() {
    }

    public void a() {
    }

    public void d() {
    }
}
