/*
 * Shows a paged list of goods matching a keyword passed in the launching intent, and lets the user
 * change cart quantities and stock limits from each row. Pull-to-refresh and load-more ask the
 * presenter for a page, and its callbacks come back through showGoods or onLoadFailed, with
 * pageIndex shared between both paths. Row actions record selectedPosition before sending a
 * request, so the reply can be written into that row. A bus subscription keeps row quantities in
 * step with cart changes posted elsewhere, from onCreate until onDestroy.
 */
package com.torsabex.management.home.searchresult;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.model.GoodsBean2;
import com.torsabex.management.image.RxBus;
import com.torsabex.management.image.ViewUtils;
import com.torsabex.management.bean.GoodsBean;
import com.torsabex.management.bean.OrderStatusBean;
import com.torsabex.management.bean.StockAdjustBean;
import com.torsabex.management.home.CartItemAnimator;
import com.torsabex.management.home.GoodsAdapter;
import com.torsabex.management.home.detail.GoodsDetailActivity;
import com.torsabex.management.home.scan.ScanActivity;
import com.torsabex.management.home.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class SearchResultActivity extends BasePresenterActivity<SearchResultPresenter>
        implements com.aspsine.swipetoloadlayout.OnRefreshListener, com.aspsine.swipetoloadlayout.OnLoadMoreListener, SearchResultView,
        GoodsAdapter.OnGoodsActionListener {

    ImageView ivBack;
    TextView tvSearch;
    RecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Search keyword read from the intent and sent with every page request.
     */
    private String keyword;
    /**
     * One-based number of the page most recently requested.
     */
    private int pageIndex = 1;
    GoodsAdapter adapter;
    List<GoodsBean> goods = new ArrayList<>();
    /**
     * Row whose cart or stock request is in flight; showOrderStatus and showStockAdjust write
     * their results into this row.
     */
    private int selectedPosition;

    private void loadSearchTitle() {
        keyword = getIntent().getStringExtra("searchTitle");
        // Only a non-empty keyword fills the search box and starts a refresh; an empty one leaves
        // the list as it is.
        if (!TextUtils.isEmpty(keyword)) {
            tvSearch.setText(keyword);
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    /**
     * EasyPermissions calls this method again once request code 3 is granted, so scanning starts
     * right after the user allows it.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(3)
    private void requestScanPermission() {
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, permissions)) {
            ScanActivity.start(this);
        } else {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, getString(R.string.permission_tip),
                    3, permissions);
        }
    }

    public static void start(Activity activity, String searchTitle) {
        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtra("searchTitle", searchTitle);
        activity.startActivity(intent);
        // Passing 0 for both animations switches off the transition between the screens.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected SearchResultPresenter createPresenter() {
        return new SearchResultPresenter(this);
    }

    @Override
    public void onQtyChanged(int position, int count) {
        selectedPosition = position;
        GoodsBean bean = goods.get(position);
        // A count is a number of packs of stkoutqpc each: with qty 2, count 1 and stkoutqpc 6, the
        // new qty is 8, allowed under a limit of 10 but refused under a limit of 6.
        double qty = bean.qty + count * bean.stkoutqpc;
        // A limit of 0 means the purchase quantity is unlimited
        if (bean.limitedQty == 0 || qty <= bean.limitedQty) {
            // Only the count change is sent; the new total comes back through showOrderStatus.
            presenter.addToCart(goods.get(position).gid, count);
        } else {
            showToast("超过限购数量");
        }
    }

    @Override
    public void onStockChanged(int position, int stockDown, int stockUp, int stockReal) {
        // Stored before the request so the reply can find its row.
        selectedPosition = position;
        // The row's current lowinv, highinv and curKucun are sent together with the new values.
        presenter.adjustStock(goods.get(position).gid,
                stockDown,
                stockUp,
                stockReal,
                goods.get(position).lowinv,
                goods.get(position).highinv,
                goods.get(position).curKucun);
    }

    @Override
    public void onGoodsClicked(GoodsBean goods) {
        GoodsDetailActivity.launch(this, goods);
    }

    @Override
    public void showOrderStatus(OrderStatusBean bean) {
        // orderCount is worked out before qty is overwritten: an old qty of 2 and a returned qty
        // of 8 give an orderCount of 6.
        goods.get(selectedPosition).orderCount = bean.qty - goods.get(selectedPosition).qty;
        goods.get(selectedPosition).qty = bean.qty;
        // The payload lets the adapter rebind only the cart count instead of redrawing the whole
        // row.
        adapter.notifyItemChanged(selectedPosition, "update_cart_count");
    }

    @Override
    public void showStockAdjust(StockAdjustBean bean) {
        goods.get(selectedPosition).lowinv = bean.low;
        goods.get(selectedPosition).highinv = bean.high;
        goods.get(selectedPosition).curKucun = bean.cur;
        goods.get(selectedPosition).proposenum = bean.proposenum;
        goods.get(selectedPosition).lowandhighshow = bean.lowandhighshow;
        goods.get(selectedPosition).kucunshow = bean.curshow;
        adapter.notifyDataSetChanged();
        // Closes the keyboard left open after editing stock values in a row.
        ViewUtils.hideSoftInput(this, tvSearch);
    }

    /**
     * Shared target of the three click listeners; ids other than these three are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                SearchActivity.start(this);
                break;
            case R.id.iv_scan:
                requestScanPermission();
                break;
        }
    }

    /**
     * Held so that onDestroy can stop bus delivery to this activity.
     */
    private Subscription busSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        // Writes into tvSearch and swipeToLoadLayout, so those fields must already be bound.
        loadSearchTitle();

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        swipeTarget.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false));
        // The adapter shares the goods list, so later changes to that list show up after a notify
        // call.
        adapter = new GoodsAdapter(goods, this, true);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setItemAnimator(new CartItemAnimator());

        // Cart quantity changes posted as GoodsBean2 events reach this screen through
        // CartUpdateSubscriber.
        busSubscription = RxBus.getInstance()
                .observe(GoodsBean2.class)
                .subscribe(new CartUpdateSubscriber(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the bus subscription so events stop reaching the destroyed activity.
        busSubscription.unsubscribe();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so that loadSearchTitle reads the keyword from the new intent and
        // not from the old one.
        setIntent(intent);
        loadSearchTitle();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes showGoods replace the list instead of adding to it.
        pageIndex = 1;
        presenter.loadGoods(keyword, pageIndex);
    }

    // Loads the next page of results
    @Override
    public void onLoadMore() {
        // Raised before the request is sent; onLoadFailed lowers it again if the page fails.
        pageIndex++;
        presenter.loadGoods(keyword, pageIndex);
    }

    @Override
    public void onLoadFailed() {
        // Only a failed first page clears the list; when a later page fails, the rows already
        // shown stay and the page goes back, so the next load-more asks for it again.
        if (pageIndex == 1) {
            goods.clear();
            adapter.notifyDataSetChanged();
        } else {
            pageIndex--;
        }
        // Both spinners are stopped, whichever of the two loads had started.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showGoods(List<GoodsBean> newGoods) {
        // The first page replaces the list and scrolls to the top; any later page, such as page 3,
        // is added after the rows already shown.
        if (pageIndex == 1) {
            swipeTarget.scrollToPosition(0);
            goods.clear();
        }
        goods.addAll(newGoods);
        adapter.notifyDataSetChanged();
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions lets it call the method marked with the matching
        // request code.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
