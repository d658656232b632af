/*
 * Shows the goods list for a chosen date, page by page, and lets the user add items to the cart.
 * Picking a date or pulling down resets pageIndex to 0 and asks the presenter for page 0; pulling
 * up asks for the next page. Results return through showGoods or finishLoading, which change
 * goodsList, the same list object the adapter renders, and then stop the layout's indicators. Row
 * taps reach onGoodsClick, which maps the adapter position back into goodsList and submits that
 * item's id and count.
 */
package com.torsabex.management.me.quehuo;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.bean.QuehuoBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class QuehuoActivity extends BasePresenterActivity<QuehuoPresenter> implements QuehuoView,
        DatePickerDialog.OnDateSetListener, OnRefreshListener, OnLoadMoreListener,
        QuehuoAdapter.OnGoodsClickListener {

    ImageView ivBack;
    TextView tvToolTitle;
    TextView tvDate;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    private Calendar calendar;
    /**
     * Page number of the latest request; 0 means the rows are replaced, higher values mean the
     * page is appended.
     */
    private int pageIndex = 0;
    /**
     * Date of the current query in yyyy-MM-dd form, sent with every page request.
     */
    private String selectedDate;
    /**
     * Shared with the adapter by reference, so it is changed in place and followed by a notify
     * call; reassigning it would leave the adapter on the old list.
     */
    private List<QuehuoBean> goodsList = new ArrayList<>();
    private QuehuoAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, QuehuoActivity.class));
    }

    @Override
    protected QuehuoPresenter createPresenter() {
        return new QuehuoPresenter(this);
    }

    @Override
    public void showGoods(List<QuehuoBean> goods) {
        // Page 0 replaces the rows and scrolls back to the top; later pages append. An empty later
        // page adds nothing, and pageIndex stays advanced.
        if (pageIndex == 0) {
            swipeTarget.scrollToPosition(0);
            goodsList.clear();
        }
        goodsList.addAll(goods);
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void finishLoading() {
        // When the first page fails, the rows from the previous date are cleared. When a later
        // page fails, the rows already shown are kept and the index goes back to retry that page.
        if (pageIndex == 0) {
            goodsList.clear();
            adapter.notifyDataSetChanged();
        } else {
            pageIndex--;
        }
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quehuo);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvToolTitle.setText(getString(R.string.quehuo_title));
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        adapter = new QuehuoAdapter(goodsList, this);
        swipeTarget.setAdapter(adapter);
        calendar = Calendar.getInstance();
        // No request is made here; loadGoods is called only from onRefresh and onLoadMore.
        updateDate();
    }

    private void updateDate() {
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        tvDate.setText(selectedDate);
        swipeToLoadLayout.setRefreshing(true);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_date:
                // no date change while a refresh or load-more is running
                if (swipeToLoadLayout.g() || swipeToLoadLayout.e()) {
                    break;
                }
                // Opens the picker at the calendar's current date; the chosen date arrives in
                // onDateSet.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, this,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                        .get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            default:
                break;
        }
    }


    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Acts only while the picker is still on screen; a call arriving after it is hidden
        // changes nothing.
        if (datePicker.isShown()) {
            // month is zero-based, like Calendar.MONTH passed to the picker, so it goes into
            // calendar.set unchanged.
            calendar.set(year, month, day);
            updateDate();
        }
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request; finishLoading steps it back if this page fails, e.g. 2
        // becomes 3, and a failure returns it to 2.
        pageIndex++;
        presenter.loadGoods(selectedDate, pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        presenter.loadGoods(selectedDate, pageIndex);
    }

    @Override
    public void onGoodsClick(int adapterPosition, int qpcCount) {
        // adapterPosition indexes goodsList directly because the adapter renders this same list.
        presenter.submitGoods(goodsList.get(adapterPosition).gdgid, qpcCount);
    }

}
