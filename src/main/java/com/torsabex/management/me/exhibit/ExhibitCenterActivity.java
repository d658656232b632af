/*
 * Shows four count tiles for exhibit work in a two-column grid and refreshes them by
 * pull-to-refresh. onCreate wires the grid to an adapter that shares the tableBeans list, picks
 * the month to query and starts a refresh. onRefresh hands that month to ExhibitStorePresenter,
 * which answers through showStoreList or showEmpty. Both callbacks rebuild the shared list in
 * place, notify the adapter and stop the refresh indicator. A CartBean subscription on RxBus is
 * held from onCreate until onDestroy.
 */
package com.torsabex.management.me.exhibit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.bean.ExhibitStoreBean;
import com.torsabex.management.bean.TableBean;
import com.torsabex.management.image.RxBus;
import com.torsabex.management.model.CartBean;
import com.torsabex.management.view.ListDividerDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscription;

public class ExhibitCenterActivity extends BasePresenterActivity<ExhibitStorePresenter>
        implements ExhibitStoreView, OnRefreshListener {

    /**
     * Query month as yyyyMM, fixed once in onCreate; every later refresh reuses it, even if the
     * screen stays open past the 20th.
     */
    String month;
    ImageView ivBack;
    TextView tvToolTitle;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Handed by reference to the adapter, so it must be cleared and refilled in place, never
     * replaced with a new list.
     */
    List<TableBean> tableBeans = new ArrayList<>();
    private ExhibitCenterAdapter adapter;
    private Subscription subscription;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExhibitCenterActivity.class));
    }

    @Override
    protected ExhibitStorePresenter createPresenter() {
        return new ExhibitStorePresenter(this);
    }

    @Override
    public void showStoreList(List<ExhibitStoreBean> stores) {
        // Each count is summed over all stores; an empty store list still yields four tiles, all
        // with zero, rather than the empty state.
        int p_not_sign_num = 0;
        int p_not_upload_num = 0;
        int p_not_shenhe_num = 0;
        for (ExhibitStoreBean exhibitStoreBean : stores) {
            p_not_sign_num += (exhibitStoreBean.projectNum -
                    exhibitStoreBean.enrollNum);
            // Per store this is canFirstNum minus notUploadNum; as with the sign-up difference, a
            // larger subtrahend lowers the total, and a total at or below zero shows without a
            // number.
            p_not_shenhe_num += (exhibitStoreBean.canFirstNum -
                    exhibitStoreBean.notUploadNum);
            p_not_upload_num += exhibitStoreBean.notUploadNum;
        }
        tableBeans.clear();
        tableBeans.add(new TableBean(R.drawable.baomin, "待报名", p_not_sign_num));
        tableBeans.add(new TableBean(R.drawable.shangchuan, "待上传", p_not_upload_num));
        tableBeans.add(new TableBean(R.drawable.shenhe, "待审核", p_not_shenhe_num));
        // The last tile always carries zero, so it never shows a count.
        tableBeans.add(new TableBean(R.drawable.tongguo, "审核结果", 0));
        adapter.notifyDataSetChanged();
        // Stops the indicator started in onCreate or by a pull.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showEmpty() {
        tableBeans.clear();
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_center);

        ivBack.setVisibility(View.VISIBLE);
        tvToolTitle.setText("陈列项目");
        swipeToLoadLayout.setRefreshEnabled(true);
        swipeToLoadLayout.setLoadMoreEnabled(false);

        swipeTarget.setLayoutManager(new GridLayoutManager(this, 2));
        swipeTarget.addItemDecoration(new ListDividerDecoration(this));
        adapter = new ExhibitCenterAdapter(tableBeans);
        swipeTarget.setAdapter(adapter);

        // From the 20th of a month on, the next month is queried
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) >= 20) {
            // Calendar.add carries into the year, so a December day of 20 or later gives January
            // of the following year.
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            cal.add(Calendar.MONTH, 1);
            month = new SimpleDateFormat("yyyyMM").format(cal.getTime());
        } else {
            month = new SimpleDateFormat("yyyyMM").format(new Date());
        }
        // The listener must be set before setRefreshing(true), because starting the refresh is
        // what leads to onRefresh and so to the first load.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setRefreshing(true);
        // Kept so onDestroy can unsubscribe; the callback is built with this activity.
        subscription = RxBus.getInstance().observe(CartBean.class).subscribe(new ExhibitCenterRefreshCallback(this));
    }

    @Override
    public void onRefresh() {
        presenter.loadStoreList(month);
    }

    /**
     * Named as the back arrow's click method in ExhibitCenterActivity_ViewBinding; it just closes
     * the screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscription.unsubscribe();
    }
}
