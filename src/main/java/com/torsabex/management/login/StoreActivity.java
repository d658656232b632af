/*
 * Lists the stores loaded by StorePresenter in a RecyclerView and filters them by the search text.
 * A tap saves the chosen store and restarts the task at MainActivity. The adapter and filter
 * receive the same stores list object, so showStores adds into that list and then notifies the
 * adapter.
 */
package com.torsabex.management.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsabex.management.MainActivity;
import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.bean.StoreBean;
import com.torsabex.management.image.AppState;
import com.torsabex.management.image.DataStore;
import com.torsabex.management.view.LoginEditText;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends BasePresenterActivity<StorePresenter>
        implements StoreView, StoreAdapter.OnStoreClickListener, Filterable {

    ImageView ivBack;
    TextView tvToolTitle;
    LoginEditText etSearch;
    RecyclerView rvStore;

    /**
     * This list object is handed to both StoreAdapter and StoreFilter.
     */
    private List<StoreBean> stores = new ArrayList<>();
    private StoreAdapter adapter;
    private StoreFilter searchFilter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, StoreActivity.class));
        // Finishes the caller, so Back from the store list does not return to the login or
        // password screen.
        activity.finish();
    }

    public static void startFromHome(Activity activity, boolean fromHome) {
        Intent intent = new Intent(activity, StoreActivity.class);
        // When opened from home, the caller stays alive, and onCreate shows a back button for this
        // case.
        intent.putExtra("tag_home", fromHome);
        activity.startActivity(intent);
    }

    @Override protected StorePresenter createPresenter() {
        return new StorePresenter(this);
    }

    @Override public void onStoreClick(StoreBean storeBean) {
        DataStore.saveStore(this, storeBean);
        AppState.store = storeBean;
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task leaves MainActivity as the only screen, so Back exits instead of
        // returning to this list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override public Filter getFilter() {
        // The filter is built once, on first request, and reused after that.
        if (searchFilter == null) {
            searchFilter = new StoreFilter(stores, adapter);
        }
        return searchFilter;
    }

    @Override public void showStores(List<StoreBean> storeBeans) {
        // Appends, so a second call adds the stores again instead of replacing them.
        stores.addAll(storeBeans);
        adapter.notifyDataSetChanged();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        if (getIntent().getBooleanExtra("tag_home", false)) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new StoreBackClickListener(this));
        }
        tvToolTitle.setText(R.string.store_title);
        rvStore.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        adapter = new StoreAdapter(this, this.stores);
        adapter.setOnStoreClickListener(this);
        rvStore.setAdapter(adapter);
        etSearch.addTextChangedListener(new StoreSearchWatcher(this));
        presenter.loadStores();
    }
}
