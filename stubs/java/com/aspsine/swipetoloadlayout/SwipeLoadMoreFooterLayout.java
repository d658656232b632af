// Stand-in for SwipeToLoadLayout's SwipeLoadMoreFooterLayout (library not served): the footer base.
// SwipeToLoadLayout calls c() prepare, onMove(offset, complete, automatic), b() release,
// f() load more, a() complete and d() reset; subclasses override them.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLoadMoreFooterLayout extends FrameLayout {

    public SwipeLoadMoreFooterLayout(Context context) {
        this(context, null);
    }

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void c() {
    }

    public void onMove(int y, boolean isComplete, boolean automatic) {
    }

    public void b() {
    }

    public void f() {
    }

    public void a() {
    }

    public void d() {
    }
}
