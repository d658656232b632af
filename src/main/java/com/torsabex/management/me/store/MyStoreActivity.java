/*
 * Shows the user's stores in a pull-to-refresh list and lets each store's mode be changed. A
 * refresh calls MyStorePresenter.loadStores, and the result comes back through showStores or
 * showToast, both of which stop the spinner. Tapping a row ends in onModeChanged, which asks the
 * presenter to update that store. On success the presenter calls showRefreshing, which turns the
 * spinner back on. The activity and the adapter share one list instance, so updates are made in
 * place.
 */
package com.torsabex.management.me.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.bean.StoreBean;

import java.util.ArrayList;
import java.util.List;

public class MyStoreActivity extends BasePresenterActivity<MyStorePresenter> implements OnRefreshListener, MyStoreView, MyStoreAdapter.OnModeChangeListener {
    /**
     * MyStoreActivity_ViewBinding assigns these view fields; rvStores is the layout's swipe_target
     * view.
     */
    TextView tvToolTitle;
    RecyclerView rvStores;
    ImageView ivBack;
    SwipeToLoadLayout swipeToLoadLayout;

    private MyStoreAdapter adapter;
    /**
     * It is handed to the adapter in onCreate and afterwards only mutated, never reassigned, so
     * the adapter keeps reading this same list.
     */
    private List<StoreBean> stores = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyStoreActivity.class));
    }

    @Override
    protected MyStorePresenter createPresenter() {
        return new MyStorePresenter(this);
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        // Toasts here report finished requests, so the pull spinner is stopped too; otherwise a
        // failed load would leave it spinning.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onModeChanged(String storeId, String mode) {
        presenter.updateStore(storeId, mode);
    }

    @Override
    public void onRefresh() {
        presenter.loadStores();
    }

    @Override
    public void showStores(List<StoreBean> storeList) {
        swipeToLoadLayout.setRefreshing(false);
        // Clear and addAll are used instead of replacing the reference, because the adapter holds
        // this same list; notifyDataSetChanged then rebinds the rows.
        stores.clear();
        stores.addAll(storeList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRefreshing() {
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_store);
        ivBack.setVisibility(View.VISIBLE);
        tvToolTitle.setText("修改门店配货方法");
        // Only pull-to-refresh is used, since the whole list arrives in one call.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        rvStores.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MyStoreAdapter(stores, this);
        rvStores.setAdapter(adapter);
        // trick to show the refreshing on your create
        swipeToLoadLayout.post(new RefreshRunnable(this));
    }

    /**
     * BackClickListener calls this when the back icon is tapped.
     */
    public void onClick() {
        finish();
    }
}
