/*
 * Shows one store's exhibits for a single period, filtered into one of four views chosen by the
 * type extra (0 to 3): enrollable, awaiting upload, awaiting review and review results. start
 * packs the extras, and onCreate reads them, sets the title, hands the shared exhibitList to
 * ExhibitListAdapter and starts a refresh, so onRefresh asks the presenter to load. The presenter
 * answers through showList or showEmpty, which rewrite exhibitList in place and then notify the
 * adapter. Each CartBean posted on RxBus goes to ExhibitListRefreshCallback until onDestroy
 * unsubscribes.
 */
package com.torsabex.management.me.exhibit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;
import com.torsabex.management.bean.ExhibitListBean;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.image.RxBus;
import com.torsabex.management.model.CartBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;

public class ExhibitListActivity extends BasePresenterActivity<ExhibitListPresenter>
        implements ExhibitListView, OnRefreshListener {

    ImageView ivBack;
    TextView tvToolTitle;
    Toolbar toolbar;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Defaults to 0 when the extra is absent.
     */
    int storeGid;
    String period;

    /**
     * Picks both the filter in showList and the title, and is passed to the adapter; it does not
     * change during the activity's life.
     */
    int type;

    ExhibitListAdapter adapter;

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private List<ExhibitListBean> exhibitList = new ArrayList<>();

    /**
     * Held only so onDestroy can end the RxBus subscription.
     */
    private Subscription subscription;

    /**
     * The extra keys must match the ones read in onCreate. storeCode travels under "storeCode" and
     * only prefixes the toolbar title.
     */
    public static void start(Context context, int type, int storeGid, String storeCode, String period) {
        Intent intent = new Intent(context, ExhibitListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("storeGid", storeGid);
        intent.putExtra("storeCode", storeCode);
        // The period travels under "num", which onCreate reads back into period.
        intent.putExtra("num", period);
        context.startActivity(intent);
    }

    @Override
    protected ExhibitListPresenter createPresenter() {
        return new ExhibitListPresenter(this);
    }

    @Override
    public void showEmpty() {
        // Clears in place, then stops the refresh indicator so an empty answer still ends the
        // pull-to-refresh.
        exhibitList.clear();
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showList(List<ExhibitListBean> list) {
        // Earlier results are dropped before filtering, so each refresh shows only the latest
        // response.
        exhibitList.clear();
        switch (type) {
            case 0:
                // 可报名陈列
                exhibitList.addAll(list);
                break;
            case 1:
                // 待上传陈列
                for (ExhibitListBean bean : list) {
                    // Dates are parsed per bean; a bad date shows a toast and skips only that
                    // bean, so several bad beans give several toasts.
                    try {
                        Date starDate = new SimpleDateFormat("yyyy-MM-dd").parse(bean.upload_begin);
                        Date endDate = new SimpleDateFormat("yyyy-MM-dd").parse(bean.upload_end);
                        // Kept when isenroll is 1, the upload start is not in the future, the end
                        // day has not passed, and either my01 and my02 are both empty with
                        // first_audit 0 or first_audit is -1. upload_end parses to midnight at the
                        // start of its day, so endDate >= now minus 24 hours holds until that day
                        // ends: with end day D, at 23:00 on D it passes, and at 01:00 on D+1 it
                        // fails.
                        if (((TextUtils.isEmpty(bean.my01) && TextUtils.isEmpty(bean.my02) && bean.first_audit == 0) || bean.first_audit == -1)
                                && bean.isenroll == 1 && starDate.getTime() <= new Date().getTime()
                                && endDate.getTime() >= (new Date().getTime() - 24 * 60 * 60 * 1000)) {
                            exhibitList.add(bean);
                        }
                    } catch (ParseException pe) {
                        showToast("时间错误");
                    }
                }
                break;
            case 2:
                // 待审核陈列：已报名、未初审通过且不属于待上传的陈列
                for (ExhibitListBean bean : list) {
                    try {
                        Date starDate = new SimpleDateFormat("yyyy-MM-dd").parse(bean.upload_begin);
                        Date endDate = new SimpleDateFormat("yyyy-MM-dd").parse(bean.upload_end);
                        // Enrolled, first_audit not 1, upload start not in the future, and the
                        // whole case 1 test negated, so no bean lands in both lists. A bean with
                        // my01 set and first_audit 0 inside the window fails the case 1 test and
                        // is kept here. A bean with first_audit -1 inside the window goes to case
                        // 1 instead.
                        if (bean.isenroll == 1
                                && bean.first_audit != 1
                                && !starDate.after(new Date()) &&
                                !(((TextUtils.isEmpty(bean.my01) && TextUtils.isEmpty(bean.my02) && bean.first_audit == 0) || bean.first_audit == -1)
                                        && bean.isenroll == 1 && starDate.getTime() <= new Date().getTime()
                                        && endDate.getTime() >= (new Date().getTime() - 24 * 60 * 60 * 1000))) {
                            exhibitList.add(bean);
                        }
                    } catch (ParseException pe) {
                        showToast("时间错误");
                    }
                }
                break;
            case 3:
                // 审核结果陈列
                for (ExhibitListBean bean : list) {
                    // Only beans that passed the first audit; the adapter then labels them by
                    // last_audit.
                    if (bean.first_audit == 1) {
                        exhibitList.add(bean);
                    }
                }
                break;
            // Any other type leaves the list empty.
            default:
                break;
        }
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the back arrow leads here, since the binding puts its listener on iv_back
            // alone.
            case R.id.iv_back:
                finish();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibit_list);

        // Missing extras fall back to type 0 and storeGid 0; a null storeCode would print as
        // "null" in the title.
        type = getIntent().getIntExtra("type", 0);
        storeGid = getIntent().getIntExtra("storeGid", 0);
        String storeCode = getIntent().getStringExtra("storeCode");
        period = getIntent().getStringExtra("num");

        ivBack.setVisibility(View.VISIBLE);

        // Types outside 0 to 3 leave the title unset.
        switch (type) {
            case 0:
                tvToolTitle.setText(storeCode + "可报名陈列");
                break;
            case 1:
                tvToolTitle.setText(storeCode + "待上传陈列");
                break;
            case 2:
                tvToolTitle.setText(storeCode + "待审核陈列");
                break;
            case 3:
                tvToolTitle.setText(storeCode + "审核结果陈列");
                break;
        }

        // The adapter gets the same exhibitList instance and the type, so showList reaches it
        // through notifyDataSetChanged.
        adapter = new ExhibitListAdapter(this, exhibitList, type);

        swipeTarget.setAdapter(adapter);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Load-more is off, so only pull-to-refresh calls back here, through onRefresh.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // The listener is registered before setRefreshing(true) below, so the refresh started
        // there reaches onRefresh and performs the first load.
        swipeToLoadLayout.setOnRefreshListener(this);

        // set refresh on create
        swipeToLoadLayout.setRefreshing(true);

        // Every CartBean posted on RxBus is passed to ExhibitListRefreshCallback along with this
        // activity.
        subscription = RxBus.getInstance().observe(CartBean.class)
                .subscribe(new ExhibitListRefreshCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus events from reaching the activity after it is destroyed.
        subscription.unsubscribe();
    }

    @Override
    public void onRefresh() {
        // The presenter takes the store gid as a string. period is null if the "num" extra was
        // absent.
        presenter.loadExhibits(storeGid + "", period);
    }
}
