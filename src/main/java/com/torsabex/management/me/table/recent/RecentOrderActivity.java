/*
 * Shows a store's recent orders in a vertical list and lets the user switch stores from a dialog.
 * On creation it asks RecentOrderPresenter for the orders of the store held in AppState, then for
 * the store list, and the callbacks come back through showOrders and showStores. Picking a store
 * in the dialog goes through StoreChoiceListener, which updates storeId and selectedStoreIndex and
 * reloads the orders. The orders list is shared by reference with RecentOrderAdapter, so it is
 * refilled in place rather than replaced.
 */
package com.torsabex.management.me.table.recent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.bean.RecentOrderBean;
import com.torsabex.management.bean.StoreBean;
import com.torsabex.management.image.AppState;

import java.util.ArrayList;
import java.util.List;

public class RecentOrderActivity extends BasePresenterActivity<RecentOrderPresenter> implements RecentOrderView {
    ImageView ivBack;
    TextView tvToolTitle;
    Toolbar toolbar;
    TextView tvStore;
    RecyclerView rvRecyclerview;

    /**
     * This is the same list object the adapter reads, so it must be cleared and refilled;
     * assigning a new list would leave the adapter on the old one.
     */
    private List<RecentOrderBean> orders = new ArrayList<>();

    /**
     * Null until the store list request succeeds, and the store dialog does nothing before then.
     */
    List<StoreBean> stores;
    String storeId;
    /**
     * Checked row in the store dialog, starting at 0 and set by StoreChoiceListener.
     */
    int selectedStoreIndex;

    private RecentOrderAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RecentOrderActivity.class));
    }

    @Override protected RecentOrderPresenter createPresenter() {
        return new RecentOrderPresenter(this);
    }

    @Override public void showStores(List<StoreBean> stores) {
        this.stores = stores;
    }

    @Override public void showOrders(List<RecentOrderBean> list) {
        orders.clear();
        orders.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override public void onRequestFailed() {

    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent);

        ivBack.setVisibility(View.VISIBLE);
        tvToolTitle.setText("最近报单查询");

        // Starts from the store in AppState, so orders are requested before the store list has
        // arrived.
        storeId = AppState.store.storeid;
        presenter.loadOrders(storeId);

        adapter = new RecentOrderAdapter(this, orders);
        rvRecyclerview.setAdapter(adapter);
        rvRecyclerview.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));

        presenter.loadStores();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_store:
                // The store list has not been loaded yet
                if (stores == null) {
                    break;
                }
                // Names follow the order of stores, so the index the dialog reports maps straight
                // back to stores.get(index) in StoreChoiceListener.
                String[] storeNames = new String[stores.size()];
                for (int i=0; i<stores.size(); i++) {
                    storeNames[i] = stores.get(i).storename;
                }

                new AlertDialog.Builder(this)
                               .setTitle("门店列表")
                               .setSingleChoiceItems(storeNames,
                                 selectedStoreIndex, new StoreChoiceListener(this, storeNames))
                               .setNegativeButton("取消", null)
                               .show();
                break;
        }
    }
}
