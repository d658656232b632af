/*
 * LinearLayout that forces its height to equal its measured width, so it lays out as a square.
 */
package com.torsabex.management.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SquareLinearLayout extends LinearLayout {
    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the default size for each spec first, only to learn the width the parent offers.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec)
                , getDefaultSize(0, heightMeasureSpec));

        int childWidthSize = getMeasuredWidth();
        // Measures again using that width as an exact size for both axes. For example, a 300 px
        // wide slot with any height spec ends up 300 by 300, and the children are measured against
        // that square.
        int childMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(childMeasureSpec, childMeasureSpec);
    }
}
