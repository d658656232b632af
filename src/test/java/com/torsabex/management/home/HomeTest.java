/*
 * Drives the home page of the main screen: the tabs and back key, the goods type and sort menus,
 * pull to reload and paging, and the get button and amount dialog that put packs into the cart.
 * The rows are checked against the BackendServer's lists. home waits for the home fragment's first
 * load, and row and shown lay a list out before reading it. tapAndAwait and drag act on the screen
 * and wait for the reload, while cartCount and cartQty read a row's cart count and the server's
 * quantity. Several helpers are public or package static so other tests can reuse them.
 */
package com.torsabex.management.home;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torsabex.management.AppRun;
import com.torsabex.management.MainActivity;
import com.torsabex.management.R;
import com.torsabex.management.bean.GoodsBean;
import com.torsabex.management.home.detail.GoodsDetailActivity;
import com.torsabex.management.image.RxBus;
import com.torsabex.management.login.StoreActivity;
import com.torsabex.management.model.GoodsListRefreshEvent;
import com.torsabex.management.model.OrderBean2;
import com.torsabex.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Every test runs with a screen configuration 400 dp wide and 1600 dp tall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    public static HomeFragment home(MainActivity main) {
        // Fragment 0 is the home page. The wait needs at least one goods loaded and
        // swipeLayout.g() to return false.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        AppRun.await(() -> home.goods.size() > 0 && !home.swipeLayout.g());
        return home;
    }

    public static View row(RecyclerView list, int i) {
        // Measuring and laying out into 1000 by 4000 pixels makes the list create child views for
        // the rows that fit, so getChildAt(i) is the i-th shown row, or null past them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(i);
    }

    static List<String> shown(RecyclerView list) {
        // The returned row is not used: the call only lays the list out so its texts can be read.
        row(list, 0);
        return AppRun.texts(list);
    }

    static List<String> names(HomeFragment home) {
        // The names come in list order, so comparing them also checks the order.
        List<String> names = new ArrayList<>();
        for (GoodsBean g : home.goods) {
            names.add(g.name);
        }
        return names;
    }

    /** Taps, then waits until the list is loaded again with the names. */
    static void tapAndAwait(View view, HomeFragment home, String... names) {
        view.performClick();
        // The wait needs swipeLayout.g() and swipeLayout.e() both to return false and the exact
        // names in the given order, so a matching list that is still loading does not pass.
        AppRun.await(() -> !home.swipeLayout.g() && !home.swipeLayout.e() && names(home).equals(asList(names)));
    }

    /** Drags on the swipe layout from y to y + dy as a finger would. */
    public static void drag(View layout, float y, float dy) {
        // All four events share the down time t and are 10 ms apart. The first move goes a tenth
        // of the way, the second goes to y + dy, and the finger lifts there. The tests use a
        // positive dy to drag down from near the top and a negative one to drag up from near the
        // bottom.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y + dy / 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }

    private double cartQty(String storeid, String gid) {
        // A line of any user counts. The first line for the store and goods gives the quantity in
        // pieces, and no such line gives 0.
        for (JsonElement e : server.list("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("storeid").getAsString().equals(storeid) && line.get("gid").getAsString().equals(gid)) {
                return line.get("qty").getAsDouble();
            }
        }
        return 0;
    }

    /** The texts of the row's cart count (Robolectric's ViewAnimator keeps its own current child: both are read). */
    public static List<String> cartCount(View row) {
        TextSwitcher count = row.findViewById(R.id.ts_goods_cart_count);
        List<String> texts = new ArrayList<>();
        // The loop condition also checks visibility, so a hidden switcher gives an empty list
        // rather than leftover texts.
        for (int i = 0; count.getVisibility() == View.VISIBLE && i < count.getChildCount(); i++) {
            texts.add(((TextView) count.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void theTabsShowTheirPagesAndBackTwiceLeaves() {
        MainActivity main = AppRun.logInToStore("A001");
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.vp_content);
        // The tab layout's children are the three tabs. Clicking tab 1 moves the pager, and moving
        // the pager to 2 moves the selection and the tab_me_selected icon to tab 2.
        assertEquals(asList("首页", "购物车", "我的"), AppRun.texts(tabs));
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(1).isSelected());
        ImageView icon = (ImageView) ((ViewGroup) tabs.getChildAt(2)).getChildAt(0);
        assertEquals(R.drawable.tab_me_selected, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The first back only shows the double_exit toast and keeps the screen; the second one
        // finishes it.
        main.onBackPressed();
        AppRun.await(() -> true);
        assertEquals(main.getString(R.string.double_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void typesAndSortChooseTheGoods() {
        HomeFragment home = home(AppRun.logInToStore("A001"));
        // There are seven big types, and the starting list has five goods. Tapping 促销 (index 1)
        // and then 饮料 (index 4) each reload the list with that type's goods.
        assertEquals(asList("爆品", "促销", "新品", "积分", "饮料", "零食", "日用品"), shown(home.rvGoodsBigType));
        assertEquals(asList("芬达", "苹果汁", "夹心饼干", "奶糖", "卷纸"), names(home));
        tapAndAwait(row(home.rvGoodsBigType, 1).findViewById(R.id.ll_big_type), home, "橙汁", "曲奇", "卷纸");
        tapAndAwait(row(home.rvGoodsBigType, 4).findViewById(R.id.ll_big_type), home, "可乐", "雪碧", "芬达", "汽水", "橙汁");
        // The drop-down menu's first child holds its tabs. Tab 0 opens the small types of the
        // current big type and tab 2 opens the sorts.
        ViewGroup menuTabs = (ViewGroup) home.dropDownMenu.getChildAt(0);
        menuTabs.getChildAt(0).performClick();
        assertEquals(asList("全部", "碳酸饮料", "果汁"), shown(home.smallTypeRecycler));
        // 果汁 narrows the drinks to three juices, and 全部 brings back all five drinks in their first
        // order.
        tapAndAwait(row(home.smallTypeRecycler, 2).findViewById(R.id.tv_small_type_name), home, "橙汁", "苹果汁", "葡萄汁");
        menuTabs.getChildAt(0).performClick();
        tapAndAwait(row(home.smallTypeRecycler, 0).findViewById(R.id.tv_small_type_name), home, "可乐", "雪碧", "芬达", "汽水", "橙汁");
        // The sort list is the second child of the view that holds the small type list.
        RecyclerView sorts = (RecyclerView) ((ViewGroup) home.smallTypeRecycler.getParent()).getChildAt(1);
        menuTabs.getChildAt(2).performClick();
        assertEquals(asList("价格从高到低", "价格从低到高"), shown(sorts));
        // by the price the row shows: the sales price when there is one
        tapAndAwait(row(sorts, 0).findViewById(R.id.tv_sort_name), home, "葡萄汁", "苹果汁", "橙汁", "汽水", "芬达");
        menuTabs.getChildAt(2).performClick();
        // 价格从低到高 gives the same order as the unsorted drinks list.
        tapAndAwait(row(sorts, 1).findViewById(R.id.tv_sort_name), home, "可乐", "雪碧", "芬达", "汽水", "橙汁");
    }

    @Test
    public void pullingReloadsAndPagesOnAndPicturesLoad() {
        HomeFragment home = home(AppRun.logInToStore("A001"));
        // The goods renamed on the server only reaches the screen through a reload, so the new
        // name proves that the pull down from y 100 by 600 reloaded the list.
        server.find("goods", "gid", "g003").addProperty("name", "新芬达");
        drag(home.swipeLayout, 100, 600);
        AppRun.await(() -> !home.swipeLayout.g() && names(home).contains("新芬达"));
        // a later page that fails (the store is gone for a moment) is asked for again next time
        JsonObject store = server.find("stores", "storeid", "s01");
        // While the store's storeid is changed, the page request fails with the 门店不存在 toast.
        // Before each upward drag from y 900 the list is scrolled 10000 pixels down.
        store.addProperty("storeid", "gone");
        home.goodsRecycler.scrollBy(0, 10000);
        drag(home.swipeLayout, 900, -600);
        AppRun.await(() -> !home.swipeLayout.e() && "门店不存在".equals(ShadowToast.getTextOfLatestToast()));
        store.addProperty("storeid", "s01");
        home.goodsRecycler.scrollBy(0, 10000);
        drag(home.swipeLayout, 900, -600);
        // With the store restored, the same page request brings a sixth goods, 厨房纸. One more
        // request adds nothing, so the list stays at six.
        AppRun.await(() -> !home.swipeLayout.e() && home.goods.size() == 6);
        assertEquals("厨房纸", home.goods.get(5).name);
        home.goodsRecycler.scrollBy(0, 10000);
        drag(home.swipeLayout, 900, -600);
        AppRun.await(() -> !home.swipeLayout.e());
        assertEquals(6, home.goods.size());
        // The first row's picture must end up as a drawable that was not made from
        // defualt_picture.
        ImageView picture = row(home.goodsRecycler, 0).findViewById(R.id.iv_goods);
        AppRun.await(() -> picture.getDrawable() != null
                && shadowOf(picture.getDrawable()).getCreatedFromResId() != R.drawable.defualt_picture);
    }

    @Test
    public void getAndTheAmountDialogAddPacksToTheCart() {
        HomeFragment home = home(AppRun.logInToStore("A001"));
        View fanta = row(home.goodsRecycler, 0);
        // The first row shows no cart count before anything is added.
        assertTrue(cartCount(fanta).isEmpty());
        fanta.findViewById(R.id.tv_get_goods).performClick();
        // One get adds one pack of 24, so the row shows 24.0瓶 and the server holds 24.
        AppRun.await(() -> home.goods.get(0).qty == 24);
        assertEquals(24, cartQty("s01", "g003"), 0);
        assertTrue(cartCount(row(home.goodsRecycler, 0)).contains("24.0瓶"));
        // the count change has run through the item animator, which hands the row back for reuse
        assertTrue(home.goodsRecycler.getChildViewHolder(row(home.goodsRecycler, 0)).isRecyclable());
        // The amount dialog adds packs to what is already there: 24 + 2 × 24 = 72.
        row(home.goodsRecycler, 0).findViewById(R.id.tv_goods_count).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_amount)).setText("2");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await(() -> home.goods.get(0).qty == 72);
        assertEquals(72, cartQty("s01", "g003"), 0);
        assertTrue(cartCount(row(home.goodsRecycler, 0)).contains("72.0瓶"));
    }

    /** Opens the amount dialog of the row, types the amount and confirms. */
    static void amount(HomeFragment home, int row, String amount) {
        row(home.goodsRecycler, row).findViewById(R.id.tv_goods_count).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_amount)).setText(amount);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The await's condition is always true, so the caller checks the outcome itself.
        AppRun.await(() -> true);
    }

    @Test
    public void amountsAboveFiftyAreAskedAgainAndEmptyOrZeroSendNothing() {
        HomeFragment home = home(AppRun.logInToStore("A001"));
        // Both the empty amount and 0 are confirmed, yet the server keeps no line for g003.
        amount(home, 0, "");
        amount(home, 0, "0");
        AppRun.await(() -> true);
        assertEquals(0, cartQty("s01", "g003"), 0);
        // 51 packs opens a second dialog instead of sending. Only that dialog's positive button
        // sends 51 × 24 = 1224 pieces.
        amount(home, 0, "51");
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        assertEquals(0, cartQty("s01", "g003"), 0);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await(() -> home.goods.get(0).qty == 51 * 24);
        assertEquals(51 * 24, cartQty("s01", "g003"), 0);
    }

    @Test
    public void thePurchaseLimitStopsTheGetWithoutSending() {
        HomeFragment home = home(AppRun.logInToStore("A001"));
        // 夹心饼干: packs of 6, at most 48 pieces
        amount(home, 2, "8");
        AppRun.await(() -> home.goods.get(2).qty == 48);
        // 8 packs of 6 make 48, exactly the limit, so that amount is taken. One more get would
        // make 48 + 6 = 54: it is refused with a toast, and both the server line and the row's
        // goods keep 48.
        row(home.goodsRecycler, 2).findViewById(R.id.tv_get_goods).performClick();
        AppRun.await(() -> true);
        assertEquals("超过限购数量", ShadowToast.getTextOfLatestToast());
        assertEquals(48, cartQty("s01", "g009"), 0);
        assertEquals(48, home.goods.get(2).qty, 0);
    }

    @Test
    public void otherScreensUpdateTheRows() {
        MainActivity main = AppRun.logInToStore("A001");
        HomeFragment home = home(main);
        // Tapping the second row (g006) opens its detail. The detail's get adds one pack of 12,
        // which the home row shows.
        row(home.goodsRecycler, 1).findViewById(R.id.rl_goods).performClick();
        GoodsDetailActivity detail = AppRun.next(main, GoodsDetailActivity.class);
        detail.findViewById(R.id.tv_goods_detail_get).performClick();
        AppRun.await(() -> home.goods.get(1).qty == 12);
        assertTrue(cartCount(row(home.goodsRecycler, 1)).contains("12.0瓶"));
        // A GoodsListRefreshEvent for g006 posted on RxBus rewrites that row's lower limit, upper
        // limit and stock as 5, 20 and 8.
        RxBus.getInstance().post(new GoodsListRefreshEvent("g006", 5, 20, 8, 12, 1, 1));
        AppRun.await(() -> true);
        assertTrue(AppRun.texts(row(home.goodsRecycler, 1)).containsAll(asList("下限:5", "上限:20", "库存:8")));
        // The first server cart line is dropped. After OrderBean2 is posted, the wait needs
        // swipeLayout.g() false and the row's qty back at 0 with its count hidden.
        server.list("carts").remove(0);
        RxBus.getInstance().post(new OrderBean2());
        AppRun.await(() -> !home.swipeLayout.g() && home.goods.get(1).qty == 0);
        assertTrue(cartCount(row(home.goodsRecycler, 1)).isEmpty());
    }

    @Test
    public void theStoreRowSwitchesToAnotherStoresGoods() {
        // Before login, a cart line of 48 pieces of g003 for u1001 is put on the server for store
        // s03.
        JsonObject line = new JsonObject();
        line.addProperty("userid", "u1001");
        line.addProperty("storeid", "s03");
        line.addProperty("gid", "g003");
        line.addProperty("qty", 48);
        line.addProperty("ischecked", 1);
        server.list("carts").add(line);
        MainActivity main = AppRun.logInToStore("A001");
        HomeFragment home = home(main);
        // At A001 the first row shows no count, since that line belongs to another store.
        assertTrue(cartCount(row(home.goodsRecycler, 0)).isEmpty());
        assertEquals("A001", ((TextView) main.findViewById(R.id.tv_switch_title)).getText().toString());
        // The switch row opens the store list with its back icon shown. The third of the three
        // stores opens a new main screen for B003, whose first row shows the 48 pieces.
        main.findViewById(R.id.ll_switch).performClick();
        StoreActivity stores = AppRun.next(main, StoreActivity.class);
        assertEquals(View.VISIBLE, stores.findViewById(R.id.iv_back).getVisibility());
        RecyclerView list = stores.findViewById(R.id.rv_store);
        AppRun.await(() -> list.getAdapter().getItemCount() == 3);
        row(list, 2).performClick();
        MainActivity other = AppRun.next(stores, MainActivity.class);
        HomeFragment otherHome = home(other);
        assertEquals("B003", ((TextView) other.findViewById(R.id.tv_switch_title)).getText().toString());
        assertTrue(cartCount(row(otherHome.goodsRecycler, 0)).contains("48.0瓶"));
    }
}
