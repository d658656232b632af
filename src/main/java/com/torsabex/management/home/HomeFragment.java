/*
 * Runs the home goods screen, which has a side list of big types, a drop-down menu holding a
 * small-type grid and a sort grid, and a goods list with pull-to-refresh and load-more. Loading
 * starts with the presenter's type request. showSubTypes must run before showMainTypes, because
 * showMainTypes selects the first big type and that selection walks subTypes to build the small
 * types. Each selection sets classNo and sortType and turns the refresh spinner on; onRefresh
 * requests page 1 with those values. showGoods and onLoadFailed close both spinners. A quantity
 * change goes from onQtyChanged to the presenter, and its answer in showOrderStatus updates the
 * row at selectedPosition.
 */
package com.torsabex.management.home;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterFragment;
import com.torsabex.management.bean.GoodsBean;
import com.torsabex.management.bean.GoodsTypeBean;
import com.torsabex.management.bean.OrderStatusBean;
import com.torsabex.management.bean.SortBean;
import com.torsabex.management.home.detail.GoodsDetailActivity;
import com.torsabex.management.home.scan.ScanActivity;
import com.torsabex.management.home.search.SearchActivity;
import com.torsabex.management.image.AppState;
import com.torsabex.management.image.RxBus;
import com.torsabex.management.login.StoreActivity;
import com.torsabex.management.model.GoodsBean2;
import com.torsabex.management.model.GoodsListRefreshEvent;
import com.torsabex.management.model.OrderBean2;
import com.torsabex.management.view.DropDownMenu;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class HomeFragment extends BasePresenterFragment<HomePresenter>
    implements GoodsBigTypeAdapter.OnBigTypeSelectedListener, GoodsSmallTypeAdapter.OnSmallTypeSelectedListener,
    GoodsSortAdapter.OnSortClickListener, com.aspsine.swipetoloadlayout.OnRefreshListener, com.aspsine.swipetoloadlayout.OnLoadMoreListener,
    GoodsAdapter.OnGoodsActionListener, HomeView {

  ImageView ivScan;
  TextView tvSearch;
  RecyclerView rvGoodsBigType;
  DropDownMenu dropDownMenu;
  TextView tvSwitchTitle;
  LinearLayout llSwitch;

  GoodsBigTypeAdapter bigTypeAdapter;
  GoodsSmallTypeAdapter smallTypeAdapter;
  GoodsSortAdapter sortAdapter;
  RecyclerView smallTypeRecycler;
  GoodsAdapter goodsAdapter;
  /**
   * Class number sent with every goods query; it stays null until a big type is selected.
   */
  private String classNo;
  /**
   * Every type change resets this to 2, which differs from the 1 and 0 carried by the two sort
   * options. The value is passed to loadGoods unchanged.
   */
  private int sortType = 2;
  private List<GoodsTypeBean> bigTypes;
  private List<GoodsTypeBean> smallTypes = new ArrayList<>();
  private List<GoodsTypeBean> subTypes;
  List<GoodsBean> goods = new ArrayList<>();
  /**
   * Row of the last quantity change. showOrderStatus applies the cart result to whatever row is
   * stored here when the answer arrives.
   */
  private int selectedPosition;
  /**
   * One-based page of the goods list. onRefresh resets it to 1 and onLoadMore advances it before
   * each request.
   */
  private int page = 1;
  /**
   * Holds the three RxBus subscriptions made in initView until onDestroyView clears them.
   */
  private CompositeSubscription subscriptions = new CompositeSubscription();
  RecyclerView goodsRecycler;
  SwipeToLoadLayout swipeLayout;

  public static HomeFragment newInstance() {
    return new HomeFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_home;
  }

  @Override
  public void loadData() {
    presenter.loadGoodsTypes();
  }

  @Override
  protected HomePresenter createPresenter() {
    return new HomePresenter(this);
  }


  // Opens the scanner if the camera permission is held, otherwise asks for it with request code 3
  @pub.devrel.easypermissions.AfterPermissionGranted(3)
  private void startScan() {
    String[] permissions = {Manifest.permission.CAMERA};
    if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(getContext(), permissions)) {
      ScanActivity.start(getActivity());
    } else {
      pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, getString(R.string.permission_tip), 3, permissions);
    }
  }

  /**
   * Handles taps on the scan, search and store-switch views. Any other id is ignored.
   */
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_scan:
        startScan();
        break;
      case R.id.tv_search:
        SearchActivity.start(getActivity());
        break;
      case R.id.ll_switch:
        StoreActivity.startFromHome(getActivity(), true);
        break;
    }
  }

  @Override
  public void initView(View view) {
    // AppState.store must already be set when the view is built, because its storecode is read
    // here.
    tvSwitchTitle.setText(AppState.store.storecode);
    List<SortBean> sorts = new ArrayList<>();
    // Each SortBean pairs a label with the sort value that onSortClick passes on: 1 for the first
    // option and 0 for the second.
    sorts.add(new SortBean("价格从高到低", 1));
    sorts.add(new SortBean("价格从低到高", 0));
    // The titles pair up in order with the views list below: the small-type grid first, then the
    // sort grid.
    List<String> titles = new ArrayList<>();
    titles.add(getString(R.string.goods_type));
    titles.add(getString(R.string.goods_order));
    rvGoodsBigType.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,
        false));
    // Inflated without a parent because dropDownMenu hosts these grids.
    smallTypeRecycler = (RecyclerView) LayoutInflater.from(getContext())
        .inflate(R.layout.home_small_goods_type_layout, null);
    smallTypeRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    smallTypeAdapter = new GoodsSmallTypeAdapter(getActivity(), smallTypes);
    smallTypeAdapter.setListener(this);
    smallTypeRecycler.setAdapter(smallTypeAdapter);
    RecyclerView sortRecycler = (RecyclerView) LayoutInflater.from(getContext())
        .inflate(R.layout.home_goods_sort_layout, null);
    sortRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    sortAdapter = new GoodsSortAdapter(getActivity(), sorts);
    sortAdapter.setSortListener(this);
    sortRecycler.setAdapter(sortAdapter);
    List<View> views = new ArrayList<>();
    views.add(smallTypeRecycler);
    views.add(sortRecycler);
    // The swipe layout becomes the menu's content view, and its swipe_target child is the goods
    // list.
    swipeLayout = (SwipeToLoadLayout) LayoutInflater.from(getContext())
        .inflate(R.layout.refresh_load_more_layout, null);
    swipeLayout.setOnRefreshListener(this);
    swipeLayout.setOnLoadMoreListener(this);
    goodsRecycler = swipeLayout.findViewById(R.id.swipe_target);
    DividerItemDecoration decoration = new DividerItemDecoration(getContext(),
        DividerItemDecoration.VERTICAL);
    decoration.setDrawable(getResources().getDrawable(R.drawable.item_goods_decoration));
    goodsRecycler.addItemDecoration(decoration);
    goodsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager
        .VERTICAL,
        false));
    goodsAdapter = new GoodsAdapter(goods, this);
    goodsRecycler.setAdapter(goodsAdapter);
    // This animator turns the String payload sent by showOrderStatus into the cart-count
    // animation.
    goodsRecycler.setItemAnimator(new CartItemAnimator());
    dropDownMenu.setMenuViews(titles, views, swipeLayout);
    // The three bus subscriptions each get this fragment and are all cleared together in
    // onDestroyView.
    subscriptions.add(RxBus.getInstance()
        .observe(GoodsBean2.class)
        .subscribe(new GoodsQtyListener(this)));
    subscriptions.add(RxBus.getInstance()
        .observe(GoodsListRefreshEvent.class)
        .subscribe(new GoodsStockListener(this)));
    subscriptions.add(RxBus.getInstance()
        .observe(OrderBean2.class)
        .subscribe(new RefreshListener(this)));
  }

  @Override
  public void onSmallTypeSelected(GoodsTypeBean type, int position) {
    // The selection is ignored while either g() or e() on the swipe layout returns true.
    if (swipeLayout.g() || swipeLayout.e()) {
      return;
    }
    dropDownMenu.closePopup();
    classNo = type.classNo;
    // A new small type resets sortType to 2 and clears the sort highlight, so a sort choice does
    // not carry over to another type.
    sortType = 2;
    swipeLayout.setRefreshing(true);
    sortAdapter.clearSelection();
    smallTypeAdapter.selectPosition(position);
  }

  @Override
  public void onSortClick(int sort, int position) {
    if (swipeLayout.g() || swipeLayout.e()) {
      return;
    }
    dropDownMenu.closePopup();
    // classNo is kept, so only the order of the current type's goods changes.
    sortType = sort;
    swipeLayout.setRefreshing(true);
    sortAdapter.setSelectedPosition(position);
  }

  @Override
  public void onBigTypeSelected(GoodsTypeBean type, int position) {
    if (swipeLayout.g() || swipeLayout.e()) {
      return;
    }
    // 大类型
    classNo = type.classNo;
    sortType = 2;
    swipeLayout.setRefreshing(true);
    // smallTypes is refilled in place because it is the same list object that was handed to
    // smallTypeAdapter in initView.
    smallTypes.clear();
    // 先添加全部
    GoodsTypeBean item = new GoodsTypeBean();
    item.className = "全部";
    // The all-entry reuses the big type's classNo, so choosing it queries the whole big type.
    item.classNo = type.classNo;
    item.isChecked = true;
    smallTypes.add(0, item);
    for (GoodsTypeBean subType : subTypes) {
      // Children are matched by a parentID equal to the big type's classID. Each child is
      // unchecked, so only the all-entry starts out checked.
      if (subType.parentID == type.classID) {
        subType.isChecked = false;
        smallTypes.add(subType);
      }
    }
    smallTypeAdapter.clearSelection();
    sortAdapter.clearSelection();
    bigTypeAdapter.selectPosition(position);
    dropDownMenu.closePopup();
  }

  @Override
  public void onGoodsClicked(GoodsBean goods) {
    GoodsDetailActivity.launch(getActivity(), goods);
  }

  @Override
  public void onQtyChanged(int position, int qty) {
    selectedPosition = position;
    // 检测限购逻辑
    GoodsBean bean = goods.get(position);
    // A limitedQty of 0 means there is no limit. Otherwise the current qty plus the added units
    // must stay within the limit. With qty 6, stkoutqpc 6 and limitedQty 12, adding 1 gives 12 and
    // passes, while adding 2 gives 18 and is refused.
    if (bean.limitedQty == 0 || bean.qty + (qty * bean.stkoutqpc) <= bean.limitedQty) {
      // The presenter answers through showOrderStatus, which finds the row through the
      // selectedPosition set above.
      presenter.addToCart(goods.get(position).gid, qty);
    } else {
      showToast("超过限购数量");
    }
  }

  @Override
  public void onStockChanged(int position, int stockDown, int stockUp, int stockReal) {

  }

  @Override
  public void onRefresh() {
    page = 1;
    presenter.loadGoods(classNo, sortType, page);
  }

  @Override
  public void showOrderStatus(OrderStatusBean status) {
    // 把返回的购物车中的最终值赋值给直接修改后数量
    goods.get(selectedPosition).orderCount = status.qty - goods.get(selectedPosition).qty;
    goods.get(selectedPosition).qty = status.qty;
    // The String payload lets CartItemAnimator tag this change and animate the count on the reused
    // holder.
    goodsAdapter.notifyItemChanged(selectedPosition, "update_cart_count");
  }

  @Override
  public void onLoadMore() {
    // The page is advanced before the request, and onLoadFailed steps it back if that page fails.
    page += 1;
    presenter.loadGoods(classNo, sortType, page);
  }

  @Override
  public void showGoods(List<GoodsBean> goods) {
    // Page 1 replaces the list and scrolls to the top, while later pages are appended. An empty
    // later page adds nothing but still closes both spinners.
    if (page == 1) {
      goodsRecycler.scrollToPosition(0);
      this.goods.clear();
    }
    this.goods.addAll(goods);
    goodsAdapter.notifyDataSetChanged();
    swipeLayout.setRefreshing(false);
    swipeLayout.setLoadingMore(false);
  }

  @Override
  public void showSubTypes(List<GoodsTypeBean> body) {
    subTypes = body;
  }

  @Override
  public void showMainTypes(List<GoodsTypeBean> body) {
    // 默认首选第一个选中
    bigTypes = body;
    // body must hold at least one type, because the first one is checked and selected.
    bigTypes.get(0).isChecked = true;
    bigTypeAdapter = new GoodsBigTypeAdapter(getActivity(), bigTypes);
    bigTypeAdapter.setListener(this);
    rvGoodsBigType.setAdapter(bigTypeAdapter);
    // This selection walks subTypes, so showSubTypes must already have run.
    onBigTypeSelected(bigTypes.get(0), 0);
  }

  /**
   * A failed first page empties the list. A failed later page keeps the rows already shown, and
   * the page goes back so that the next load-more asks for it again.
   */
  @Override
  public void onLoadFailed() {
    if (page == 1) {
      goods.clear();
      goodsAdapter.notifyDataSetChanged();
    } else {
      page -= 1;
    }
    swipeLayout.setRefreshing(false);
    swipeLayout.setLoadingMore(false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // CompositeSubscription.clear unsubscribes every subscription and leaves the container usable,
    // so a recreated view can add new subscriptions in initView.
    subscriptions.clear();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passing this lets EasyPermissions run startScan, which is marked with request code 3, again
    // once camera access is granted.
    pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }
}
