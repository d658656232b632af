/*
 * Builds the report menu entries in onCreate and hands them to TableCenterAdapter. When a tile is
 * tapped, TableItemClickListener opens a screen by matching the tile's label, so the labels built
 * here act as keys.
 */
package com.torsabex.management.me.table;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;
import com.torsabex.management.base.BaseActivity;
import com.torsabex.management.bean.TableBean;
import com.torsabex.management.view.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed menu of four report screens in a two-column grid. Pull-to-refresh and load-more are both
 * off.
 */
public class TableCenterActivity extends BaseActivity {
    /**
     * TableCenterActivity_ViewBinding assigns these view fields; swipeTarget is the layout's
     * swipe_target view.
     */
    ImageView ivBack;
    TextView tvToolTitle;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TableCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_center);
        ivBack.setVisibility(View.VISIBLE);
        tvToolTitle.setText("报表中心");
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setLoadMoreEnabled(false);

        // List order sets each item's grid position, filling left to right and then downward, so
        // the first two items form the top row. Each label must equal a case in
        // TableItemClickListener exactly, or tapping that tile does nothing.
        List<TableBean> data = new ArrayList<>();
        data.add(new TableBean(R.drawable.icon_myinfo_reward, "兑奖商品"));
        data.add(new TableBean(R.drawable.icon_myinfo_mingxi, "门店最近报单"));
        data.add(new TableBean(R.drawable.icon_myinfo_baobiao, "门店报单汇总"));
        data.add(new TableBean(R.drawable.icon_myinfo_quehuo, "缺货查询"));
        swipeTarget.setLayoutManager(new GridLayoutManager(this, 2));
        swipeTarget.addItemDecoration(new ListDividerDecoration(this));
        swipeTarget.setAdapter(new TableCenterAdapter(data));
    }

    /**
     * TableBackClickListener calls this when the back icon is tapped.
     */
    public void onViewClicked() {
        finish();
    }
}
