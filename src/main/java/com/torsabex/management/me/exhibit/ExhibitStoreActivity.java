/*
 * Lists ExhibitStoreBean stores for a chosen period, filtered by the type extra into enrollable,
 * awaiting upload, awaiting review or review results. onCreate builds thirteen yyyyMM periods
 * around the current month and preselects one. It shares storeList and the period with
 * ExhibitStoreAdapter and starts a refresh, so onRefresh asks the presenter for that period.
 * Results come back through showStoreList or showEmpty, which rewrite storeList in place and
 * notify the adapter. onClick opens a period dialog handled by PeriodSelectListener, and CartBean
 * events reach ExhibitRefreshSubscriber until onDestroy unsubscribes.
 */
package com.torsabex.management.me.exhibit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;
import com.torsabex.management.bean.ExhibitStoreBean;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.image.RxBus;
import com.torsabex.management.model.CartBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscription;

public class ExhibitStoreActivity extends BasePresenterActivity<ExhibitStorePresenter>
        implements ExhibitStoreView, OnRefreshListener {

    ImageView ivBack;
    TextView tvToolTitle;
    Toolbar toolbar;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    TextView tvNum;

    ExhibitStoreAdapter adapter;

    /**
     * Filled once in onCreate, oldest first; the dialog lists entries in this order and
     * selectedIndex points into it.
     */
    List<String> periods = new ArrayList<>();

    private int type;
    private List<ExhibitStoreBean> storeList = new ArrayList<>();

    /**
     * Index of the shown period in periods, kept alongside selectedPeriod so the dialog opens on
     * the current choice.
     */
    int selectedIndex;
    String selectedPeriod;

    private Subscription subscription;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ExhibitStoreActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected ExhibitStorePresenter createPresenter() {
        return new ExhibitStorePresenter(this);
    }

    @Override
    public void showStoreList(List<ExhibitStoreBean> list) {
        storeList.clear();
        switch (type) {
            case 0:
                // 待报名
                storeList.addAll(list);
                break;
            case 1:
                // 待上传
                for (ExhibitStoreBean bean : list) {
                    // Keeps stores with at least one exhibit not uploaded.
                    if (bean.notUploadNum > 0) {
                        storeList.add(bean);
                    }
                }
                break;
            case 2:
                // 待审核
                for (ExhibitStoreBean bean : list) {
                    // Keeps stores where canFirstNum exceeds notUploadNum. canFirstNum 5 and
                    // notUploadNum 3 give 2 and the store is kept; 3 and 3 give 0 and it is
                    // dropped.
                    if ((bean.canFirstNum - bean.notUploadNum) > 0) {
                        storeList.add(bean);
                    }
                }
                break;
            case 3:
                // 审核结果
                for (ExhibitStoreBean bean : list) {
                    // Keeps stores with at least one first-audited exhibit.
                    if (bean.firstAuditNum > 0) {
                        storeList.add(bean);
                    }
                }
                break;
            default:
                // Any other type shows no stores.
                break;
        }

        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        // Clears in place and stops the indicator so the refresh ends.
        storeList.clear();
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
    }

    public void onClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("期号");
        // The dialog preselects selectedIndex. What a choice does is handled in
        // PeriodSelectListener.
        builder.setSingleChoiceItems(periods.toArray(new String[periods.size()]), selectedIndex,
                new PeriodSelectListener(this))
                .setNegativeButton("取消", null)
                .show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibit_store_list);

        type = getIntent().getIntExtra("type", 0);

        // i runs from -11 to 1: eleven past months, the current month and next month. Each pass
        // starts a fresh Calendar at now, so offsets don't pile up, and Calendar.add rolls the
        // year over when a month falls before January or after December.
        for (int i = -11; i < 2; i++) {
            // 年月设置
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            c.add(Calendar.MONTH, i);
            periods.add(new SimpleDateFormat("yyyyMM").format(c.getTime()));
        }

        // From day 20 on, the default is next month (last entry, index 12); before that it is the
        // current month (index 11). On day 19 the current month is shown, and on day 20 next
        // month.
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) >= 20) {
            selectedPeriod = periods.get(periods.size() - 1);
            tvNum.setText(selectedPeriod);
            selectedIndex = periods.size() - 1;
        } else {
            selectedPeriod = periods.get(periods.size() - 2);
            tvNum.setText(selectedPeriod);
            selectedIndex = periods.size() - 2;
        }

        ivBack.setVisibility(View.VISIBLE);

        switch (type) {
            case 0:
                tvToolTitle.setText("待报名门店");
                break;
            case 1:
                tvToolTitle.setText("待上传门店");
                break;
            case 2:
                tvToolTitle.setText("待审核门店");
                break;
            case 3:
                tvToolTitle.setText("审核结果门店");
                break;
            default:
                break;
        }

        adapter = new ExhibitStoreAdapter(this, storeList, type);
        // selectedPeriod is set before the refresh below because onRefresh sends it to the
        // presenter.
        adapter.setPeriod(selectedPeriod);

        swipeTarget.setAdapter(adapter);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Load-more is off, so pull-to-refresh and the start-up refresh are the only loads through
        // onRefresh.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);

        // set refresh on create
        swipeToLoadLayout.setRefreshing(true);

        // Each CartBean posted on RxBus is passed to ExhibitRefreshSubscriber along with this
        // activity.
        subscription = RxBus.getInstance().observe(CartBean.class)
                .subscribe(new ExhibitRefreshSubscriber(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus events from reaching the activity after it is destroyed.
        subscription.unsubscribe();
    }

    @Override
    public void onRefresh() {
        // Reloads with whatever period is selected at that moment, so a change to selectedPeriod
        // takes effect on the next refresh.
        presenter.loadStoreList(selectedPeriod);
    }
}
