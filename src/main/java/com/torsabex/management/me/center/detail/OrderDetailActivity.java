/*
 * Screen that lists the lines of one order. start() passes the order id in the intent, onCreate
 * sets up the title and a vertical list, then asks the presenter to load that order. The
 * presenter's callback calls showDetails, which builds a new adapter over the returned items. The
 * back arrow's click ends in onClick, which closes the screen.
 */
package com.torsabex.management.me.center.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.bean.OrderDetailBean;

import java.util.List;

public class OrderDetailActivity extends BasePresenterActivity<OrderDetailPresenter> implements OrderDetailView {

    ImageView ivBack;
    TextView tvToolTitle;
    RecyclerView rvOrderDetailList;

    /**
     * The id is stored under the "orderID" key, the same key onCreate reads back.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("orderID",id);
        activity.startActivity(intent);
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(OrderDetailActivity.this);
    }

    @Override
    public void showDetails(List<OrderDetailBean> items) {
        //adapter  初始化
        OrderDetailAdapter orderDetailAdapter = new OrderDetailAdapter(this, items);
        rvOrderDetailList.setAdapter(orderDetailAdapter);
    }


    /**
     * Called from the back-arrow listener set up in the view binding.
     */
    public void onClick() { finish(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the bound views are used below.
        setContentView(R.layout.activity_order_detail);

        //显示返回箭头
        ivBack.setVisibility(View.VISIBLE);

        //标题
        tvToolTitle.setText(getString(R.string.order_detail_title));

        //列表
        rvOrderDetailList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //接收上页面传来的订单ID
        String id=getIntent().getStringExtra("orderID");
        // If the intent has no "orderID" extra, null is passed to the presenter as it is.
        presenter.loadOrderDetail(id);
    }
}
