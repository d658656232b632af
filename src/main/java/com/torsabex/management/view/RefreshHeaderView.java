/*
 * Header for the swipe-to-refresh layout. During a pull it shows an arrow and a tip text, rotating
 * the arrow up once the pull passes headerHeight and back down below it. onRefresh replaces the
 * arrow with a progress bar, and a shows a success icon with a completed text. flipped records the
 * arrow's direction so that each rotation plays once per crossing, and a and d clear it so the
 * next pull starts with the arrow down.
 */
package com.torsabex.management.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.torsabex.management.R;

public class RefreshHeaderView extends SwipeRefreshHeaderLayout {

    private TextView tipView;
    private ImageView arrowView;
    private ImageView successView;
    private ProgressBar progressView;

    private Animation rotateUpAnimation;
    private Animation rotateDownAnimation;

    /**
     * Threshold in pixels that onMove compares against the pull offset.
     */
    private int headerHeight = getResources().getDimensionPixelOffset(
            R.dimen.refresh_header_height_twitter);

    private boolean flipped = false;

    public RefreshHeaderView(Context context) {
        this(context, null);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Loaded once here and reused for every threshold crossing.
        rotateUpAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        rotateDownAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_down);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        tipView = (TextView) findViewById(R.id.tvRefresh);
        arrowView = (ImageView) findViewById(R.id.ivArrow);
        successView = (ImageView) findViewById(R.id.ivSuccess);
        progressView = (ProgressBar) findViewById(R.id.progressbar);
    }

    @Override
    public void a() {
        flipped = false;
        successView.setVisibility(VISIBLE);
        // clearAnimation drops any rotation still applied to the arrow before the arrow is hidden.
        arrowView.clearAnimation();
        arrowView.setVisibility(GONE);
        progressView.setVisibility(GONE);
        tipView.setText("加载完成");
    }

    @Override
    public void onMove(int offset, boolean percent, boolean boolXPercent) {
        // Nothing changes when percent is true.
        if (!percent) {
            arrowView.setVisibility(VISIBLE);
            progressView.setVisibility(GONE);
            successView.setVisibility(GONE);
            // An offset equal to headerHeight matches neither branch, so the text and the arrow
            // keep whatever the previous move set.
            if (offset > headerHeight) {
                tipView.setText("松开后刷新");
                // flipped stops the rotation from restarting on every move event while the offset
                // stays past the threshold.
                if (!flipped) {
                    arrowView.clearAnimation();
                    arrowView.startAnimation(rotateUpAnimation);
                    flipped = true;
                }
            } else if (offset < headerHeight) {
                if (flipped) {
                    arrowView.clearAnimation();
                    arrowView.startAnimation(rotateDownAnimation);
                    flipped = false;
                }
                tipView.setText("下拉可以刷新");
            }
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        flipped = false;
        successView.setVisibility(GONE);
        arrowView.clearAnimation();
        arrowView.setVisibility(GONE);
        progressView.setVisibility(GONE);
    }

    @Override
    public void onRefresh() {
        successView.setVisibility(GONE);
        arrowView.clearAnimation();
        arrowView.setVisibility(GONE);
        progressView.setVisibility(VISIBLE);
        tipView.setText("正在加载中");
    }
}
