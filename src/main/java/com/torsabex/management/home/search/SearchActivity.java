/*
 * Search screen that lists stored history in a vertical RecyclerView and starts a search from a
 * history tap or from typed text. Both paths go through search, which records the keyword with
 * SearchHistoryManager, opens SearchResultActivity and finishes this screen. Clicks on the back
 * arrow and the search button reach onClick through listeners attached by
 * SearchActivity_ViewBinding.
 */
package com.torsabex.management.home.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.home.searchresult.SearchResultActivity;
import com.torsabex.management.view.LoginEditText;

public class SearchActivity extends BasePresenterActivity<SearchPresenter>
        implements SearchView, SearchHistoryAdapter.OnHistoryItemListener {

    ImageView        ivBack;
    LoginEditText    etSearch;
    TextView         tvSearch;
    RecyclerView     rvHistory;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
        // Passing 0 for both animations turns off the transition, so the screen appears at once.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        rvHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        // The adapter holds the same list object returned by getHistory, which
        // SearchHistoryClearClickListener empties in place.
        rvHistory.setAdapter(new SearchHistoryAdapter(this,
                SearchHistoryManager.getInstance(this).getHistory()));
    }

    @Override
    public void onHistoryClick(String history) {
        search(history);
    }

    /**
     * No emptiness check happens here. The typed path checks before calling, and a history tap
     * passes an already stored entry.
     */
    public void search(String keyword) {
        SearchHistoryManager.getInstance(this).addHistory(keyword);
        SearchResultActivity.start(this, keyword);
        finish();
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                String keyword = etSearch.getText().toString();
                // TextUtils.isEmpty only rejects a zero-length string, so a keyword made only of
                // spaces is still searched.
                if (TextUtils.isEmpty(keyword)) {
                    showToastRes(R.string.search_text_empty);
                } else {
                    search(keyword);
                }
                break;
        }
    }
}
