/*
 * Drives the shopping cart tab through the real screens against the BackendServer's data, and
 * checks what the cart shows, what the server keeps and which screens open. openCart is the shared
 * start: it logs in to A001, adds one pack of each of the first three home goods and switches to
 * the cart tab, which fills main, homeList and cart for the test. commit goes on from there to the
 * order screen. Every step that waits on the app goes through AppRun.await, and serverCart reads
 * the server's cart lines back as short strings to compare with the screen.
 */
package com.torsabex.management.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torsabex.management.AppRun;
import com.torsabex.management.MainActivity;
import com.torsabex.management.R;
import com.torsabex.management.home.HomeTest;
import com.torsabex.management.me.center.OrderCenterActivity;
import com.torsabex.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * server comes fresh from setUp. main, homeList and cart stay null until openCart runs, so
     * every test that reads them calls openCart first, directly or through commit.
     */
    private BackendServer server;
    private MainActivity main;
    private RecyclerView homeList;
    private ShoppingCartFragment cart;

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    /**
     * Logs in to store A001, gets one pack of each of the first three goods of the home list (芬达 24
     * at 3.30, 苹果汁 12 at 5.10, 夹心饼干 6 at 6.90, at most 48) and opens the cart tab.
     */
    private void openCart() {
        main = AppRun.logInToStore("A001");
        // Fragment 0 of the main screen is the home page and fragment 1 the cart, so the cart is
        // taken as a fragment and the home list through its swipe_target view.
        homeList = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.swipe_target);
        cart = (ShoppingCartFragment) main.getSupportFragmentManager().getFragments().get(1);
        // At least three rows must be loaded before the loop clicks rows 0 to 2.
        AppRun.await(() -> homeList.getAdapter().getItemCount() > 2);
        for (int i = 0; i < 3; i++) {
            // lines is a fresh final copy of i + 1 so the lambda can use it. Each click must reach
            // the server (one more cart line) before the next click, so the three lines arrive in
            // home-list order.
            int lines = i + 1;
            row(homeList, i).findViewById(R.id.tv_get_goods).performClick();
            AppRun.await(() -> serverCart().size() == lines);
        }
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(1);
        AppRun.await(() -> cart.cartItems.size() == 3);
    }

    private static View row(RecyclerView list, int i) {
        // Measuring and laying out into 1000 by 4000 pixels makes the list create its child views,
        // so getChildAt(i) gives the i-th shown row, or null past the last one that fits.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(i);
    }

    private View row(int i) {
        return row(cart.rvCart, i);
    }

    /**
     * Takes the latest dialog, whichever AlertDialog class built it, and clicks the given button.
     * It returns only once that dialog is no longer showing, so the next getLatestDialog or
     * assertion sees the state after the click.
     */
    private static void press(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(button).performClick();
        }
        AppRun.await(() -> !dialog.isShowing());
    }

    /**
     * Only the latest toast is compared, so a test expecting the same text twice must reset
     * ShadowToast between the two waits.
     */
    private static void awaitToast(String text) {
        AppRun.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The user's cart lines at s01 in the server: gid=qty/ischecked. */
    private List<String> serverCart() {
        // Lines of other users or stores are skipped, and the order is the server list's. Right
        // after openCart this gives "[g003=24/1, g006=12/1, g009=6/1]", with qty in pieces and
        // ischecked 1 for a checked line.
        List<String> lines = new ArrayList<>();
        for (JsonElement e : server.list("carts")) {
            JsonObject line = e.getAsJsonObject();
            if (line.get("userid").getAsString().equals("u1001") && line.get("storeid").getAsString().equals("s01")) {
                lines.add(line.get("gid").getAsString() + "=" + line.get("qty").getAsInt() + "/" + line.get("ischecked").getAsInt());
            }
        }
        return lines;
    }

    @Test
    public void cartTabShowsTheLinesWithCountAndTotal() {
        openCart();
        // The total with all three lines checked is 24 × 3.30 = 79.20, plus 12 × 5.10 = 61.20,
        // plus 6 × 6.90 = 41.40, which makes 181.80.
        assertEquals("购物车(3)", cart.tvToolTitle.getText().toString());
        assertEquals("[芬达, ¥3.30/瓶, 24.0*, 1, 24瓶, ¥79.20, 删除]", AppRun.texts(row(0)).toString());
        assertEquals("¥181.80", cart.tvAllPrice.getText().toString());
    }

    @Test
    public void theCartTabOfARecreatedScreenLoadsWithoutALoadingDialogLeftBehind() {
        openCart();
        main.recreate();
        // Passes only once every dialog shown so far is closed, including any from before
        // recreate.
        AppRun.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void checkingOneLineOrAllChangesTheBoxesAndTheTotalOfCheckedLines() {
        openCart();
        row(2).findViewById(R.id.iv_cart_goods_select).performClick();
        // Unchecking the third line takes its 41.40 off, so 181.80 − 41.40 = 140.40, and the
        // select-all box clears.
        AppRun.await(() -> cart.cartItems.get(2).ischecked == 0);
        assertEquals("¥140.40", cart.tvAllPrice.getText().toString());
        assertFalse(cart.ivSelectAll.isChecked());

        // With one line unchecked, tvSelectAll checks all lines again. ivSelectAll then unchecks
        // all of them, and the server keeps ischecked 0 on every line while the quantities stay.
        cart.tvSelectAll.performClick();
        AppRun.await(() -> cart.cartItems.get(2).ischecked == 1);
        assertEquals("¥181.80", cart.tvAllPrice.getText().toString());
        cart.ivSelectAll.performClick();
        AppRun.await(() -> cart.cartItems.get(0).ischecked == 0);
        assertEquals("¥0.00", cart.tvAllPrice.getText().toString());
        assertEquals("[g003=24/0, g006=12/0, g009=6/0]", serverCart().toString());
    }

    @Test
    public void quantityChangesTheLineAndTheTotalAndARefusedOneGoesBack() {
        openCart();
        // One more pack of 芬达 makes 48 pieces: 48 × 3.30 = 158.40, and the total becomes 158.40 +
        // 61.20 + 41.40 = 261.00. The home row's count follows.
        row(0).findViewById(R.id.btnIncrease).performClick();
        AppRun.await(() -> cart.cartItems.get(0).qty == 2);
        assertEquals("[芬达, ¥3.30/瓶, 24.0*, 2, 48瓶, ¥158.40, 删除]", AppRun.texts(row(0)).toString());
        assertEquals("¥261.00", cart.tvAllPrice.getText().toString());
        AppRun.await(() -> HomeTest.cartCount(row(homeList, 0)).contains("48.0瓶"));

        // 9 packs of 夹心饼干 (54 pieces) are over its limit of 48.
        row(2).findViewById(R.id.tvAmount).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_amount)).setText("9");
        press(DialogInterface.BUTTON_POSITIVE);
        awaitToast("超出限订数量48包");
        // The refused amount leaves the line at 1 pack on screen and at 6 pieces on the server,
        // while 芬达 keeps its 48.
        assertEquals("1", ((TextView) row(2).findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("[g003=48/1, g006=12/1, g009=6/1]", serverCart().toString());
    }

    @Test
    public void deletingOneLineOrTheCheckedOnesReloadsTheCart() {
        openCart();
        // Deleting one line asks first, and after the success toast the cart reloads with two
        // lines. Since the remaining lines are still checked, deleting the checked ones empties
        // the cart and the title drops its count.
        row(2).findViewById(R.id.tv_delete).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        awaitToast("删除成功");
        AppRun.await(() -> cart.cartItems.size() == 2);

        cart.tvDeleteSelected.performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        AppRun.await(() -> cart.cartItems.isEmpty());
        assertEquals("购物车", cart.tvToolTitle.getText().toString());
        assertTrue(serverCart().isEmpty());
    }

    @Test
    public void nothingCheckedCannotBeDeletedNorCommitted() {
        openCart();
        // All lines start checked, so this tap unchecks them all. The toast is reset before each
        // later tap so the second wait cannot pass on the first toast's identical text.
        cart.tvSelectAll.performClick();
        AppRun.await(() -> cart.cartItems.get(0).ischecked == 0);
        ShadowToast.reset();
        cart.tvDeleteSelected.performClick();
        awaitToast("请先选择商品");
        ShadowToast.reset();
        cart.tvCommitOrder.performClick();
        awaitToast("请先选择商品");
        // No confirmation dialog may be open, and all three lines stay on the server.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, serverCart().size());
    }

    /**
     * Goes from a full cart to the order screen and checks its total of all three checked lines
     * and its store name. It then taps confirm, which opens the order-type list dialog that the
     * callers answer.
     */
    private IndentDetailActivity commit() {
        openCart();
        cart.tvCommitOrder.performClick();
        IndentDetailActivity indent = AppRun.next(main, IndentDetailActivity.class);
        assertEquals("¥181.80", indent.tvIndentAllPrice.getText().toString());
        assertEquals("人民路店", indent.tvIndentStore.getText().toString());
        indent.btConfirm.performClick();
        return indent;
    }

    private JsonObject lastOrder() {
        // The newest order is the last one in the server's list. With no orders at all this
        // throws.
        return server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
    }

    @Test
    public void submittingTurnsTheCheckedLinesIntoAnOrderAndOpensTheOrderList() {
        // The order count taken before commit lets the test check that exactly one order was
        // added.
        int orders = server.list("orders").size();
        IndentDetailActivity indent = commit();
        // Picking the no-approval type and cancelling its question leaves the first type for the
        // reopened dialog.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        // Positive on the list with item 1 opens a second question, and negative there cancels it.
        // Tapping confirm again reopens the list with item 0 checked.
        press(DialogInterface.BUTTON_POSITIVE);
        press(DialogInterface.BUTTON_NEGATIVE);
        indent.btConfirm.performClick();
        assertEquals(0, ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
        // With item 0 submitted, the order is kept as applytype 1 with the three cart lines as its
        // lines. The server's cart and the home row's count both empty.
        press(DialogInterface.BUTTON_POSITIVE);
        awaitToast("订单已提交，等待门店确认");
        AppRun.next(indent, OrderCenterActivity.class);
        assertTrue(indent.isFinishing());
        assertEquals(orders + 1, server.list("orders").size());
        assertEquals(1, lastOrder().get("applytype").getAsInt());
        assertEquals(3, lastOrder().getAsJsonArray("lines").size());
        assertTrue(serverCart().isEmpty());
        AppRun.await(() -> HomeTest.cartCount(row(homeList, 0)).isEmpty());
    }

    @Test
    public void orderTypeTwoAsksOnceMoreBeforeSubmitting() {
        int orders = server.list("orders").size();
        IndentDetailActivity indent = commit();
        // Item 1 leads to a second dialog titled 无需审核订单, and nothing is sent until that dialog is
        // confirmed. The order is then kept as applytype 2 in state 已确认.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("无需审核订单", shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
        assertEquals(orders, server.list("orders").size());
        press(DialogInterface.BUTTON_POSITIVE);
        AppRun.next(indent, OrderCenterActivity.class);
        assertEquals(2, lastOrder().get("applytype").getAsInt());
        assertEquals("已确认", lastOrder().get("state").getAsString());
    }
}
