package com.torsabex.management.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torsabex.management.AppRun;
import com.torsabex.management.MainActivity;
import com.torsabex.management.R;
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

    private BackendServer server;
    private MainActivity main;
    private ShoppingCartFragment cart;

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    /** Logs in to store A001 (cart: g001 2 packs and g002 2 packs checked, g008 3 unchecked) and opens the cart tab. */
    private void openCart() {
        main = AppRun.logInToStore("A001");
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(1);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingCartFragment) {
                cart = (ShoppingCartFragment) f;
            }
        }
        AppRun.await(() -> cart.cartItems.size() > 0);
    }

    private View row(int i) {
        cart.rvCart.measure(0, 0);
        cart.rvCart.layout(0, 0, 1000, 2000);
        return cart.rvCart.getChildAt(i);
    }

    private static void press(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(button).performClick();
        }
        AppRun.await(() -> !dialog.isShowing());
    }

    private static void awaitToast(String text) {
        try {
            AppRun.await(() -> ShadowToast.showedToast(text));
        } catch (AssertionError e) {
            throw new AssertionError("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The user's cart lines at s01 in the server: gid=qty/ischecked. */
    private List<String> serverCart() {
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
    public void cartTabShowsTheLinesWithCountAndTheTotalOfCheckedLinesOnly() {
        openCart();
        assertEquals("购物车(3)", cart.tvToolTitle.getText().toString());
        assertEquals("[可乐, ¥2.10/瓶, 6.0*, 2, 12瓶, ¥25.20, 删除]", AppRun.texts(row(0)).toString());
        // g001 2×6×2.10 + g002 2×12×2.70; the unchecked g008 (3×6.30) stays out.
        assertEquals("¥90.00", cart.tvAllPrice.getText().toString());
    }

    @Test
    public void checkingOneLineOrAllChangesTheBoxesAndTheTotal() {
        openCart();
        row(2).findViewById(R.id.iv_cart_goods_select).performClick();
        AppRun.await(() -> cart.cartItems.get(2).ischecked == 1);
        assertEquals("¥108.90", cart.tvAllPrice.getText().toString());
        assertTrue(cart.ivSelectAll.isChecked());

        cart.tvSelectAll.performClick();
        AppRun.await(() -> cart.cartItems.get(0).ischecked == 0);
        assertEquals("¥0.00", cart.tvAllPrice.getText().toString());
        assertFalse(cart.ivSelectAll.isChecked());
        assertEquals("[g001=12/0, g002=24/0, g008=3/0]", serverCart().toString());
    }

    @Test
    public void quantityChangesTheLineAndTheTotalAndARefusedOneGoesBack() {
        openCart();
        row(0).findViewById(R.id.btnIncrease).performClick();
        AppRun.await(() -> cart.cartItems.get(0).qty == 3);
        assertEquals("[可乐, ¥2.10/瓶, 6.0*, 3, 18瓶, ¥37.80, 删除]", AppRun.texts(row(0)).toString());
        assertEquals("¥102.60", cart.tvAllPrice.getText().toString());

        // g002 is limited to 100 pieces: 9 packs of 12 are refused.
        row(1).findViewById(R.id.tvAmount).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_amount)).setText("9");
        press(DialogInterface.BUTTON_POSITIVE);
        awaitToast("超出限订数量100瓶");
        assertEquals("2", ((TextView) row(1).findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("[g001=18/1, g002=24/1, g008=3/0]", serverCart().toString());
    }

    @Test
    public void deletingOneLineOrTheCheckedOnesReloadsTheCart() {
        openCart();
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
        cart.tvSelectAll.performClick();
        AppRun.await(() -> cart.cartItems.get(2).ischecked == 1);
        cart.tvSelectAll.performClick();
        AppRun.await(() -> cart.cartItems.get(0).ischecked == 0);
        ShadowToast.reset();
        cart.tvDeleteSelected.performClick();
        awaitToast("请先选择商品");
        ShadowToast.reset();
        cart.tvCommitOrder.performClick();
        awaitToast("请先选择商品");
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, serverCart().size());
    }

    private IndentDetailActivity commit() {
        openCart();
        cart.tvCommitOrder.performClick();
        IndentDetailActivity indent = AppRun.next(main, IndentDetailActivity.class);
        assertEquals("¥90.00", indent.tvIndentAllPrice.getText().toString());
        assertEquals("人民路店", indent.tvIndentStore.getText().toString());
        indent.btConfirm.performClick();
        return indent;
    }

    private JsonObject lastOrder() {
        return server.list("orders").get(server.list("orders").size() - 1).getAsJsonObject();
    }

    @Test
    public void submittingTurnsTheCheckedLinesIntoAnOrderAndOpensTheOrderList() {
        int orders = server.list("orders").size();
        IndentDetailActivity indent = commit();
        press(DialogInterface.BUTTON_POSITIVE);
        awaitToast("订单已提交，等待门店确认");
        AppRun.next(indent, OrderCenterActivity.class);
        assertTrue(indent.isFinishing());
        assertEquals(orders + 1, server.list("orders").size());
        assertEquals(1, lastOrder().get("applytype").getAsInt());
        assertEquals(2, lastOrder().getAsJsonArray("lines").size());
        assertEquals("[g008=3/0]", serverCart().toString());
    }

    @Test
    public void orderTypeTwoAsksOnceMoreBeforeSubmitting() {
        int orders = server.list("orders").size();
        IndentDetailActivity indent = commit();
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
