/*
 * Footer for the swipe-to-load layout, holding a tip text, a success icon and a progress bar. It
 * changes which of them is visible as the layout library calls its overridden methods during a
 * pull-up and a load.
 */
package com.torsabex.management.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.torsabex.management.R;

public class LoadMoreFooterView extends SwipeLoadMoreFooterLayout {

    private TextView tipText;
    private ImageView successIcon;
    private ProgressBar progressBar;

    /**
     * Pull distance in pixels beyond which the tip switches to the release text.
     */
    private int footerHeight = getResources().getDimensionPixelOffset(
            R.dimen.load_more_footer_height_classic);

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tipText = (TextView) findViewById(R.id.tvLoadMore);
        successIcon = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override
    public void a() {
        successIcon.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    /**
     * 手指上拉刷新
     *
     * @param offset 偏移量
     */
    @Override
    public void onMove(int offset, boolean percent, boolean boolXPercent) {
        // Nothing changes when percent is true.
        if (!percent) {
            successIcon.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            // offset is negative while pulling up, so it is negated before the comparison. With a
            // footer height of 100 px, an offset of -120 gives the release text and -80 gives the
            // pull text.
            if (-offset >= footerHeight) {
                tipText.setText("松开后刷新");
            } else {
                tipText.setText("上拉加载更多");
            }
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
        // c and d both hide the success icon that a shows.
        successIcon.setVisibility(GONE);
    }

    @Override
    public void d() {
        successIcon.setVisibility(GONE);
    }

    //正在刷新过程中
    @Override
    public void f() {
        tipText.setText("正在加载中");
        progressBar.setVisibility(VISIBLE);
    }
}
