/*
 * Shows the store's notices in a pull-to-refresh list and opens a tapped notice in the detail
 * screen. onCreate posts a StartRefreshRunnable so the list opens in the refreshing state;
 * onRefresh asks the presenter to load, and its callback answers with showNotices or
 * hideRefreshing, either of which stops the spinner.
 */
package com.torsabex.management.me.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.bean.NoticeBean;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BasePresenterActivity<NoticePresenter> implements NoticeView,
        OnRefreshListener, NoticeAdapter.OnItemClickListener {

    /**
     * Filled by NoticeActivity_ViewBinding; they stay null until that binding runs, so it has to
     * be done before onCreate touches them.
     */
    TextView       tvToolTitle;
    RecyclerView   swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    ImageView      ivBack;

    private NoticeAdapter adapter;

    /**
     * Shared with the adapter by reference; showNotices must refill this list rather than reassign
     * the field, or the adapter keeps showing the old one.
     */
    private List<NoticeBean> notices = new ArrayList<>();
    private int selectedPosition;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NoticeActivity.class));
    }

    @Override
    protected NoticePresenter createPresenter() { return new NoticePresenter(this); }

    @Override
    public void onItemClick(int position) {
        selectedPosition = position;
        // The position comes from ItemClickListener, which has already skipped NO_POSITION; the
        // two-argument start passes isurl false, so the content opens as inline HTML.
        NoticeBean notice = notices.get(position);
        NoticeDetailActivity.start(this, notice.content);
    }

    @Override
    public void showNotices(List<NoticeBean> notices) {
        this.notices.clear();
        this.notices.addAll(notices);
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notices);

        ivBack.setVisibility(View.VISIBLE);
        tvToolTitle.setText("公告列表");

        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new NoticeAdapter(notices, this);
        swipeTarget.setAdapter(adapter);
        swipeToLoadLayout.post(new StartRefreshRunnable(this));
    }

    @Override
    public void onRefresh() {
        presenter.loadNotices();
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void hideRefreshing() {
        swipeToLoadLayout.setRefreshing(false);
    }
}
