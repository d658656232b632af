/*
 * Tests the order centre reached from the me tab against BackendServer's seeded orders: its date
 * range, store filter, two totals and order detail. setUp moves the first seeded order to the
 * current moment so that the opening range holds exactly one order. It then waits until that order
 * and the store names have loaded, so no test starts on a half-filled screen. Tests pick dates or
 * a store through dialogs and check the row count, the totals line and the row text.
 */
package com.torsabex.management.me.center;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.torsabex.management.AppRun;
import com.torsabex.management.MainActivity;
import com.torsabex.management.R;
import com.torsabex.management.me.center.detail.OrderDetailActivity;
import com.torsabex.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class OrderCenterTest {

    private MainActivity main;
    private OrderCenterActivity center;

    /** Moves the seed order of 2026-11-24 (s01, 52.20) to now, then opens my orders from the me tab. */
    @Before
    public void setUp() {
        BackendServer server = AppRun.server();
        // A fixed GMT+8 zone makes the stored time independent of the zone of the machine running
        // the test.
        SimpleDateFormat china = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        china.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        ((JsonObject) server.list("orders").get(0)).addProperty("fildate", china.format(new Date()));
        main = AppRun.logInToStore("A001");
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(2);
        main.findViewById(R.id.rv_my_order).performClick();
        center = AppRun.next(main, OrderCenterActivity.class);
        // storeNames must be loaded too, since the store dialog in the first test is built from
        // it.
        AppRun.await(() -> center.orderAdapter.getItemCount() == 1 && center.storeNames != null);
    }

    private View row(int i) {
        center.swipeTarget.measure(0, 0);
        center.swipeTarget.layout(0, 0, 1000, 2000);
        return center.swipeTarget.getChildAt(i);
    }

    private void pickDate(View dateView, int year, int month, int day) {
        dateView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, and the positive button is what fires the date-set
        // listener.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the picker to close lets the listener's reload start before callers wait on
        // the list.
        AppRun.await(() -> !picker.isShowing());
    }

    private String totals() {
        return center.tvTotal.getText() + " " + center.tvRealTotal.getText();
    }

    @Test
    public void ordersOfTodayInAllStoresThenOtherDatesAndOneStore() {
        assertEquals("代下金额合计：52.20元 确认金额合计：52.20元", totals());
        assertEquals("订单号：DD202611240001", AppRun.texts(row(0)).get(0));

        // Month index 11 is the twelfth month, so the start becomes day 1 of that month, shown as
        // -12-01; the wider range holds five orders.
        pickDate(center.tvStartDate, 2026, 11, 1);
        AppRun.await(() -> center.orderAdapter.getItemCount() == 5);
        assertEquals("2026-12-01", center.tvStartDate.getText().toString());
        // Across the five orders the placed total is 711.00 but the confirmed total is 471.60, so
        // the two sums are kept separately.
        assertEquals("代下金额合计：711.00元 确认金额合计：471.60元", totals());

        center.tvStore.performClick();
        AlertDialog stores = (AlertDialog) ShadowDialog.getLatestDialog();
        // Four entries are listed; position 1 narrows the list to one store, whose name then
        // labels tvStore.
        assertEquals(4, stores.getListView().getCount());
        stores.getListView().performItemClick(null, 1, 1);
        AppRun.await(() -> center.orderAdapter.getItemCount() == 3);
        assertEquals("人民路店", center.tvStore.getText().toString());
        assertEquals("代下金额合计：329.40元 确认金额合计：329.40元", totals());
    }

    @Test
    public void theStartMustBeBeforeTheEnd() {
        String end = center.tvEndDate.getText().toString();
        // An end date earlier than the start raises the toast and leaves both the end date and the
        // single loaded order unchanged.
        pickDate(center.tvEndDate, 2026, 11, 1);
        AppRun.await(() -> "开始时间不能大于等于结束时间！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(end, center.tvEndDate.getText().toString());
        assertEquals(1, center.orderAdapter.getItemCount());
    }

    @Test
    public void tappingAnOrderShowsItsLines() {
        row(0).performClick();
        OrderDetailActivity detail = AppRun.next(center, OrderDetailActivity.class);
        RecyclerView lines = detail.findViewById(R.id.rv_order_detail_list);
        // The adapter may still be null until the lines load, so it is checked before its count.
        AppRun.await(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 2000);
        // Each line shows name, unit price, ordered and store quantities, then ordered and store
        // amounts; 12.0 × 2.10 gives 25.20.
        assertEquals("[可乐, 单价：¥2.10, 订货数量：12.0瓶, 门店数量：12.0瓶, 订货金额：¥25.20, 门店金额：¥25.20]",
                AppRun.texts(lines.getChildAt(0)).toString());
    }
}
