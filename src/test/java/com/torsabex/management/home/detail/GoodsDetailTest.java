/*
 * Drives the goods detail screen opened from a home row: its texts and picture, adding to the cart
 * under the purchase limit, the stock adjustment with its rules and the server's answer, and
 * printing a label once Bluetooth and location are allowed. open logs in and goes through tapRow,
 * which waits for the named row via row and then taps it. main is set by open and used by row and
 * tapRow, so open must run before either. stock reads the server's kept stock, and toast,
 * enterAmount and adjust wrap the taps the tests repeat.
 */
package com.torsabex.management.home.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.JsonObject;
import com.torsabex.management.AppRun;
import com.torsabex.management.MainActivity;
import com.torsabex.management.R;
import com.torsabex.management.home.HomeFragment;
import com.torsabex.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import c.b.a.a_2;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    /**
     * main is null until open runs.
     */
    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() throws ReflectiveOperationException {
        server = AppRun.server();
        // Glide is one per process: a load still running when the last test ended never finishes
        // (its main-thread callback went with that test's looper), and a load of the same picture
        // would wait on it. A fresh Glide for each test.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        // tearDown is private and static, so it is made accessible and invoked with a null
        // receiver.
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    /** Logs in to the store and taps the goods' row on the home list. */
    private GoodsDetailActivity open(String storecode, String name) {
        main = AppRun.logInToStore(storecode);
        return tapRow(name);
    }

    private GoodsDetailActivity tapRow(String name) {
        // The wait covers the home list's first load. The row is looked up again after it, because
        // row lays the list out afresh on each call.
        AppRun.await(() -> row(name) != null);
        row(name).findViewById(R.id.rl_goods).performClick();
        return AppRun.next(main, GoodsDetailActivity.class);
    }

    /** The home list's row that shows the name, laid out afresh. */
    private View row(String name) {
        RecyclerView list = null;
        // The home list is found by fragment type, not by index. With no HomeFragment, list stays
        // null and measure throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                list = f.getView().findViewById(R.id.swipe_target);
            }
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The first row whose texts contain the name wins, and a name that is not among the
        // laid-out rows gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Whether the switcher was given the text. Robolectric's ViewAnimator shadow keeps a displayed
     * index of its own, so TextSwitcher.setText does not always write the child it then shows.
     */
    private static boolean shows(TextSwitcher switcher, String text) {
        return text.equals(((TextView) switcher.getChildAt(0)).getText().toString())
                || text.equals(((TextView) switcher.getChildAt(1)).getText().toString());
    }

    private JsonObject stock(String storeid, String gid) {
        for (com.google.gson.JsonElement e : server.list("stock")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("storeid").getAsString().equals(storeid) && o.get("gid").getAsString().equals(gid)) {
                return o;
            }
        }
        return null;
    }

    private static String toast() {
        // The await's condition is always true, and the latest toast's text is read after it.
        AppRun.await(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void enterAmount(GoodsDetailActivity detail, String amount) {
        // The count text opens the amount dialog. The amount is typed and confirmed, and the
        // caller waits for the result.
        detail.tvGoodsDetailCount.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_amount)).setText(amount);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void adjust(GoodsDetailActivity detail, String low, String high, String cur) {
        // Empty strings are passed on as typed, which the rules test relies on.
        detail.etStockDown.setText(low);
        detail.etStockUp.setText(high);
        detail.etStockReal.setText(cur);
        detail.findViewById(R.id.bt_stock_adjust).performClick();
    }

    @Test
    public void detailShowsTheGoodsItsStockAndItsLabel() {
        GoodsDetailActivity detail = open("A001", "芬达");
        // The texts must include the name, prices, specs, stock figures and barcode but not 待核对.
        // The cart count stays INVISIBLE while nothing is in the cart.
        List<String> texts = AppRun.texts(detail.scrollContent);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("芬达", "订货价：¥3.30/瓶", "零售价：¥4.10/瓶",
                "订货规格：24.0", "整件规格：24", "条码：6900001000003", "不可退货", "七天日均销量：9.0",
                "库存下限：24", "库存上限：72", "当前库存：30", "建议数量：48",
                "规格：280ml", "单位：瓶", "编码：20000003", "门店编码：A001", "6900001000003", "4.1")));
        assertFalse(texts.contains("待核对"));
        assertEquals(View.INVISIBLE, detail.tsGoodsCartCount.getVisibility());
        // the picture from the server replaces the placeholder (fading in unless Glide has it in memory)
        AppRun.await(() -> detail.ivGoodsDetail.getDrawable() instanceof TransitionDrawable
                || detail.ivGoodsDetail.getDrawable() instanceof GlideDrawable);
    }

    @Test
    public void stockBlockFollowsTheStoreAndPromotionShows() {
        // At A002 the single adjust block and its space are GONE, and the promotion text 买二送一
        // shows.
        GoodsDetailActivity detail = open("A002", "卷纸");
        assertEquals(View.GONE, detail.llSingleAdjSub.getVisibility());
        assertEquals(View.GONE, detail.spaceSingleView.getVisibility());
        assertEquals("买二送一", detail.tvGoodsDetailCxdz.getText().toString());
        assertEquals(View.VISIBLE, detail.tvGoodsDetailCxdz.getVisibility());
    }

    @Test
    public void addToCartCountsHereAndOnTheHomeRow() {
        GoodsDetailActivity detail = open("A001", "芬达");
        // Get adds one pack of 24, and the amount dialog then adds 2 × 24. The total of 24 + 48 =
        // 72 shows here, on the server and on the home row behind.
        detail.tvGoodsDetailGet.performClick();
        AppRun.await(() -> shows(detail.tsGoodsCartCount, "24.0瓶"));
        enterAmount(detail, "2");
        AppRun.await(() -> shows(detail.tsGoodsCartCount, "72.0瓶"));
        assertEquals(72, server.find("carts", "gid", "g003").get("qty").getAsInt());
        AppRun.await(() -> shows((TextSwitcher) row("芬达").findViewById(R.id.ts_goods_cart_count), "72.0瓶"));
    }

    @Test
    public void purchaseLimitCountsWhatIsInTheCart() {
        GoodsDetailActivity detail = open("A001", "夹心饼干");
        // 9 packs of 6 are 54 pieces, over the limit of 48, so nothing reaches the server. 8 packs
        // fit exactly, and a get of 6 more is then refused as well.
        enterAmount(detail, "9");
        assertEquals("超过限购数量", toast());
        assertNull(server.find("carts", "gid", "g009"));
        enterAmount(detail, "8");
        AppRun.await(() -> shows(detail.tsGoodsCartCount, "48.0包"));
        detail.tvGoodsDetailGet.performClick();
        assertEquals("超过限购数量", toast());
    }

    @Test
    public void stockAdjustIsKeptAndShownHereAndOnTheHomeRow() {
        GoodsDetailActivity detail = open("A001", "芬达");
        InputMethodManager keyboard = (InputMethodManager) detail.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown on the upper-limit field first, so the test can check that a
        // successful adjust hides it and clears the field's focus.
        detail.etStockUp.requestFocus();
        keyboard.showSoftInput(detail.etStockUp, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // 24, 96 and 50 pass every rule: 24 ≤ 96, and 96 − 24 = 72 is at least half of a 24 pack.
        adjust(detail, "24", "96", "50");
        AppRun.await(() -> detail.tvStockUp.getText().toString().equals("库存上限：96"));
        assertEquals("库存调整成功", toast());
        assertEquals(Arrays.asList("库存下限：24", "库存上限：96", "当前库存：50", "建议数量：48"),
                Arrays.asList(detail.tvStockDown.getText().toString(), detail.tvStockUp.getText().toString(),
                        detail.tvStockCurrent.getText().toString(), detail.tvStockSuggestion.getText().toString()));
        // The server keeps the new upper limit and current stock, and the home row shows them too.
        JsonObject kept = stock("s01", "g003");
        assertEquals(96, kept.get("highinv").getAsInt());
        assertEquals(50, kept.get("curKucun").getAsInt());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertFalse(detail.etStockUp.hasFocus());
        AppRun.await(() -> AppRun.texts(row("芬达")).containsAll(Arrays.asList("上限:96", "库存:50")));
    }

    @Test
    public void stockAdjustRules() {
        GoodsDetailActivity detail = open("A001", "芬达");
        // The stock entry's JSON text, taken before the refused tries, shows afterwards that none
        // of them changed anything.
        String before = stock("s01", "g003").toString();
        // The refusals come in rule order: an empty current stock, then a lower limit of 80 over
        // the upper limit of 72, then 35 − 24 = 11, which is under 12, half of the 24 pack.
        adjust(detail, "24", "72", "");
        assertEquals("库存调整内容不能为空", toast());
        adjust(detail, "80", "72", "30");
        assertEquals("库存下限不能大于库存上限", toast());
        adjust(detail, "24", "35", "30");
        assertEquals("上限减下限必须大于等于半个进货规格", toast());
        assertEquals(before, stock("s01", "g003").toString());
        // an upper limit of 0 skips the half-pack rule; both limits 0 are to be checked
        adjust(detail, "0", "0", "30");
        // 0, 0 and 30 are accepted and kept as highinv 0, and both limit markers show.
        AppRun.await(() -> detail.tvStockUp.getText().toString().equals("库存上限：0"));
        assertEquals(View.VISIBLE, detail.tvStockUpState.getVisibility());
        assertEquals(View.VISIBLE, detail.tvStockDownState.getVisibility());
        assertEquals(0, stock("s01", "g003").get("highinv").getAsInt());
        // a pack of 1 skips it too
        detail.ivBack.performClick();
        // Back returns to the home list, where 奶糖 is opened. Its values 5, 5 and 2 are accepted
        // even though 5 − 5 = 0, and the suggestion reads 3.
        GoodsDetailActivity single = tapRow("奶糖");
        adjust(single, "5", "5", "2");
        AppRun.await(() -> single.tvStockCurrent.getText().toString().equals("当前库存：2"));
        assertEquals(View.VISIBLE, single.tvStockCurrentState.getVisibility());
        assertEquals("建议数量：3", single.tvStockSuggestion.getText().toString());
    }

    @Test
    public void stockAdjustRefusedByTheServerShowsWhyAndKeepsTheScreen() {
        GoodsDetailActivity detail = open("A001", "芬达");
        // With g003 removed from the server, the adjust comes back refused with 商品不存在. The screen
        // keeps 72 and the server's stock is untouched.
        server.list("goods").remove(server.find("goods", "gid", "g003"));
        adjust(detail, "24", "96", "50");
        AppRun.await(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("库存上限：72", detail.tvStockUp.getText().toString());
        assertEquals(72, stock("s01", "g003").get("highinv").getAsInt());
    }

    @Test
    public void printLabelAsksForBluetoothAndLocationThenPrints() {
        GoodsDetailActivity detail = open("A001", "芬达");
        ShadowBluetoothAdapter bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter());
        // Bluetooth starts off and both location permissions are denied, so the tap must ask for
        // both.
        bluetooth.setEnabled(false);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The value returned here is dropped, so the bytes gathered below are only those returned
        // after the tap.
        a_2.takePrinted();
        detail.findViewById(R.id.bt_print_label).performClick();
        ShadowActivity screen = shadowOf(detail);
        // The tap first starts a request for a result to enable Bluetooth. Turning the adapter on
        // and answering RESULT_OK leads to the permission request with code 3.
        Intent enable = screen.getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.getAction());
        bluetooth.setEnabled(true);
        screen.receiveResult(enable, Activity.RESULT_OK, null);
        ShadowActivity.PermissionsRequest asked = screen.getLastRequestedPermission();
        assertEquals(3, asked.requestCode);
        // The permissions are granted on the shadow application, and the result array is all
        // zeros, which is PackageManager.PERMISSION_GRANTED for each permission, before the
        // activity gets the result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        detail.onRequestPermissionsResult(3, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Each pass appends whatever takePrinted returns, so bytes arriving over several passes
        // are kept. The wait ends once something is printed and the latest dialog is closed.
        AppRun.await(() -> {
            byte[] bytes = a_2.takePrinted();
            printed.write(bytes, 0, bytes.length);
            Dialog loading = ShadowDialog.getLatestDialog();
            return printed.size() > 0 && loading != null && !loading.isShowing();
        });
        // The bytes are decoded as GBK so the Chinese name compares as text. The checks cover the
        // start, the end, the name line and the barcode line.
        String label = new String(printed.toByteArray(), Charset.forName("GBK"));
        assertTrue(label, label.startsWith("! 0 200 200 240 1\r\n") && label.endsWith("PRINT\r\n"));
        assertTrue(label, label.contains("TEXT 32 0 25 55 芬达\r\n") && label.contains("EAN13 1 1 28 25 175 6900001000003"));
    }

    @Test
    public void refusingBluetoothStopsThePrint() {
        GoodsDetailActivity detail = open("A001", "芬达");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        a_2.takePrinted();
        detail.findViewById(R.id.bt_print_label).performClick();
        ShadowActivity screen = shadowOf(detail);
        // Answering the enable request with RESULT_CANCELED stops the print: a toast asks to allow
        // Bluetooth and nothing is printed.
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("请允许开启蓝牙", toast());
        assertEquals(0, a_2.takePrinted().length);
    }
}
