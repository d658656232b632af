/*
 * Shows order summaries per store for a date range and lets the user change the store and both
 * dates. onCreate sets a default range of the last 30 days, loads the stores and posts the first
 * refresh. Reloads are started by setting swipeToLoadLayout to refreshing, after which onRefresh
 * asks the presenter for orders with the current storeId, startTime and endTime. Results come back
 * through showStores and showOrders, and failures through showToast, which also stops the refresh.
 */
package com.torsabex.management.me.table.collection;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.bean.OrderCollectionBean;
import com.torsabex.management.bean.StoreBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderCollectionActivity
        extends BasePresenterActivity<OrderCollectionPresenter>
        implements OrderCollectionView, OnRefreshListener {

    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    TextView tvStartDate;
    TextView tvEndDate;
    TextView tvToolTitle;
    TextView tvStore;
    ImageView ivBack;

    /**
     * Query bounds in epoch seconds, each a midnight; DateSetListener treats 0 as unset.
     */
    long startTime;
    long endTime;
    String storeId; // 门店
    /**
     * Shared with DateSetListener: each picker opens at its date, and each accepted or rejected
     * pick overwrites it.
     */
    Calendar calendar;
    /**
     * Matches stores by index and stays null until showStores runs.
     */
    String[] storeNames;

    List<StoreBean> stores = new ArrayList<>();
    /**
     * The adapter reads this same list instance, so it is refilled in place and never reassigned.
     */
    private List<OrderCollectionBean> orders = new ArrayList<>();
    OrderCollectionAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, OrderCollectionActivity.class));
    }

    @Override
    protected OrderCollectionPresenter createPresenter() {
        return new OrderCollectionPresenter(this);
    }

    // 显示日期选择器
    public void showDatePicker(TextView tvDate) {
        if (swipeToLoadLayout.g() || swipeToLoadLayout.e()) {
            return;
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DateSetListener(this, tvDate),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    public void showToast(String tip) {
        // Also stops the refresh indicator, so a failed load or a rejected date leaves no spinner
        // running.
        super.showToast(tip);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showStores(List<StoreBean> storeBeens) {
        // Inserts an all-stores entry with an empty id at index 0 of the passed list. Index 0 of
        // stores and storeNames then means no store filter.
        StoreBean all = new StoreBean();
        all.storeid = "";
        all.storename = "全部";
        storeBeens.add(0, all);

        stores.addAll(storeBeens);
        storeNames = new String[stores.size()];
        for (int i = 0; i < stores.size(); i++) {
            storeNames[i] = stores.get(i).storename;
        }
    }

    @Override
    public void showOrders(List<OrderCollectionBean> orders) {
        swipeToLoadLayout.setRefreshing(false);
        this.orders.clear();
        this.orders.addAll(orders);
        adapter.notifyDataSetChanged();
        swipeTarget.scrollToPosition(0);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_store:
                if (swipeToLoadLayout.g() || swipeToLoadLayout.e()) {
                    return;
                }

                new AlertDialog.Builder(this)
                        .setItems(storeNames, new StoreSelectListener(this))
                        .setTitle("选择门店")
                        .show();

                break;
            case R.id.tv_start_date:
                showDatePicker(tvStartDate);
                break;
            case R.id.tv_end_date:
                showDatePicker(tvEndDate);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_collection);

        ivBack.setVisibility(View.VISIBLE);
        tvToolTitle.setText("门店报单汇总");

        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OrderCollectionAdapter(this, orders);
        swipeTarget.setAdapter(adapter);

        calendar = Calendar.getInstance();
        // The 30L keeps the product in long: 30*24*3600*1000 is 2,592,000,000 ms, which is past
        // the int limit.
        startTime = (System.currentTimeMillis() - 30L * 24 * 3600 * 1000) / 1000;
        endTime = System.currentTimeMillis() / 1000;
        // Rounds each bound down to midnight at a fixed 8-hour offset. For 100000 s,
        // (100000+28800)%86400 is 42400, which gives 57600.
        startTime -= (startTime + 3600 * 8) % (3600 * 24);
        endTime -= (endTime + 3600 * 8) % (3600 * 24);
        // The labels format the unrounded times in the device's default time zone.
        tvStartDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 30L * 24 * 3600 * 1000)));
        tvEndDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())));

        storeId = "";
        tvStore.setText("全部");

        presenter.loadStores();
        // The call is posted so that turning on refreshing, which leads to onRefresh and the first
        // order load, runs after onCreate returns.
        swipeToLoadLayout.post(new RefreshRunnable(this));
    }

    @Override
    public void onRefresh() {
        // Reads whatever store and bounds are current, so each reload path only changes fields and
        // then starts refreshing.
        presenter.loadOrders(storeId, startTime, endTime);
    }
}
