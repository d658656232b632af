/*
 * Lists the orders for a chosen store and date range, with pull-to-refresh only, and shows totals
 * read from the result. onCreate sets the range from the current day's UTC+8 midnight to the next
 * one, selects all stores, asks the presenter for the store list and posts StartRefreshRunnable;
 * onRefresh sends storeCode, startTime and endTime to presenter.loadOrders. The presenter reports
 * back through showStores, showOrders and showToast, and DateSetListener and StoreSelectListener
 * are given this activity.
 */
package com.torsabex.management.me.center;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.bean.OrderBean;
import com.torsabex.management.bean.StoreBean;
import com.torsabex.management.me.center.detail.OrderDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OrderCenterActivity extends BasePresenterActivity<OrderCenterPresenter>
    implements OrderAdapter.OnOrderClickListener, OrderCenterView, OnRefreshListener {
  TextView tvToolTitle;
  RecyclerView swipeTarget;
  SwipeToLoadLayout swipeToLoadLayout;
  ImageView ivBack;
  TextView tvStartDate;
  TextView tvEndDate;
  TextView tvStore;
  TextView tvTotal;
  TextView tvRealTotal;

  OrderAdapter orderAdapter;
  private List<OrderBean> orders = new ArrayList<>();
  List<StoreBean> stores = new ArrayList<>();
  Calendar calendar;
  /**
   * Range bounds in epoch seconds, each set to a UTC+8 midnight in onCreate; onRefresh sends them
   * as they are.
   */
  long startTime, endTime;
  /**
   * Null until showStores runs; the store dialog passes it to setItems, so index i names
   * this.stores entry i, with entry 0 being the inserted all-stores item.
   */
  String[] storeNames;
  /**
   * Starts empty in onCreate, together with the label set on tvStore there.
   */
  String storeCode;

  @Override
  protected OrderCenterPresenter createPresenter() {
    return new OrderCenterPresenter(this);
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, OrderCenterActivity.class);
    context.startActivity(intent);
  }

  public void showDatePicker(TextView view) {
    // No date picker opens while either g() or e() of the layout returns true.
    if (swipeToLoadLayout.g() || swipeToLoadLayout.e()) {
      return;
    }
    // The dialog opens at the date held in calendar, which onCreate sets to now, and
    // DateSetListener is told which of the two labels was tapped.
    new DatePickerDialog(
        this,
        new DateSetListener(this, view),
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH)).show();
  }

  @Override
  public void showToast(String msg) {
    super.showToast(msg);
    // Every toast also stops the refresh indicator, so it stops even when no showOrders call
    // follows.
    swipeToLoadLayout.setRefreshing(false);
  }

  @Override
  public void showStores(List<StoreBean> stores) {
    // An entry with an empty storeid is inserted at index 0 of the caller's own list, which is
    // then appended to this.stores. storeNames is rebuilt from this.stores, so three returned
    // stores give four names, 全部 first.
    StoreBean storeBean = new StoreBean();
    storeBean.storeid = "";
    storeBean.storename = "全部";
    stores.add(0, storeBean);
    this.stores.addAll(stores);
    storeNames = new String[this.stores.size()];
    for (int i = 0; i < this.stores.size(); i++) {
      storeNames[i] = this.stores.get(i).storename;
    }
  }

  @Override
  public void showOrders(List<OrderBean> orders) {
    // The list's contents are replaced in place rather than the list itself, because OrderAdapter
    // holds this same List object; then the view scrolls back to the top.
    swipeToLoadLayout.setRefreshing(false);
    this.orders.clear();
    this.orders.addAll(orders);
    orderAdapter.notifyDataSetChanged();
    swipeTarget.scrollToPosition(0);
    // Both totals are read from the first order's sumyytotal and sumtotal fields; an empty result
    // leaves both labels without an amount.
    if (orders.size() > 0) {
      tvTotal.setText("代下金额合计：" + orders.get(0).sumyytotal + "元");
      tvRealTotal.setText("确认金额合计：" + orders.get(0).sumtotal + "元");
    } else {
      tvTotal.setText("代下金额合计：");
      tvRealTotal.setText("确认金额合计：");
    }
  }

  @Override
  public void onOrderClick(String orderId) {
    OrderDetailActivity.start(this, orderId);
  }

  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_start_date:
        showDatePicker(tvStartDate);
        break;
      case R.id.tv_end_date:
        showDatePicker(tvEndDate);
        break;
      case R.id.tv_store:
        // As with the date picker, the store dialog is skipped while g() or e() is true;
        // storeNames has to be filled by showStores before this tap.
        if (swipeToLoadLayout.g() || swipeToLoadLayout.e()) {
          return;
        }
        new AlertDialog.Builder(this)
            .setItems(
                storeNames,
                new StoreSelectListener(this)
            )
            .setTitle("选择门店")
            .show();
        break;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_center);
    // The bound view fields have to be non-null by this point, since they are used right after
    // setContentView.
    ivBack.setVisibility(View.VISIBLE);
    tvToolTitle.setText(R.string.order_center_title);
    // 设置不能上啦加载，只能下拉刷新
    swipeToLoadLayout.setLoadMoreEnabled(false);
    swipeToLoadLayout.setOnRefreshListener(this);
    swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    // The adapter gets the same orders list that showOrders later refills, so each load reuses
    // this adapter.
    orderAdapter = new OrderAdapter(this, orders);
    orderAdapter.setOrderClickListener(this);
    swipeTarget.setAdapter(orderAdapter);
    calendar = Calendar.getInstance();
    tvStartDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    // The end date shown is one day after now.
    tvEndDate.setText(
        new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS)));
    // The locals hold now and now plus one day, in seconds; the fields receive them rounded down
    // to a UTC+8 midnight.
    long startTime = System.currentTimeMillis() / 1000;
    long endTime = (System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS) / 1000;
    // 换算为东八区当天零点的时间戳（秒）
    this.startTime = startTime - (startTime + 8 * 3600L) % 86400L;
    this.endTime = endTime - (endTime + 8 * 3600L) % 86400L;
    storeCode = "";
    tvStore.setText("全部");
    // Loads the store list that the store picker offers.
    presenter.loadStores();
    // Posting runs StartRefreshRunnable later on the UI thread, after onCreate has returned.
    swipeToLoadLayout.post(new StartRefreshRunnable(this));
  }

  @Override
  public void onRefresh() {
    // Each refresh, whether pulled or started in code, reloads with the current storeCode and
    // range fields.
    presenter.loadOrders(storeCode, startTime, endTime);
  }
}
