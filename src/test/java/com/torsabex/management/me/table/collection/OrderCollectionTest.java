/*
 * Tests the order totals screen. open() seeds the orders, reaches the screen through the centre,
 * and waits until the store names and the first rows have loaded. Each store shows as four row
 * texts, so row counts go in fours: 12 for all three stores, 4 for one. rows() and pick() both
 * wait until the swipe layout's g() is false, so the assertions read rows after each reload has
 * ended.
 */
package com.torsabex.management.me.table.collection;

import static com.torsabex.management.me.table.Reports.TODAY;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.torsabex.management.AppRun;
import com.torsabex.management.me.table.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderCollectionTest {

    private static OrderCollectionActivity open() {
        Reports.server();
        OrderCollectionActivity screen = Reports.open("门店报单汇总", OrderCollectionActivity.class);
        AppRun.await(() -> screen.storeNames != null && !Reports.rows(screen.swipeTarget).isEmpty());
        return screen;
    }

    private static List<String> rows(OrderCollectionActivity screen) {
        AppRun.await(() -> !screen.swipeToLoadLayout.g());
        return Reports.rows(screen.swipeTarget);
    }

    /** The four row texts of the store at that place: its code, delivery cycle, order count and sum. */
    private static List<String> store(OrderCollectionActivity screen, int place) {
        // Place 2 gives texts 8 to 11. A shorter list throws IndexOutOfBoundsException.
        return rows(screen).subList(place * 4, place * 4 + 4);
    }

    @Test
    public void orderTotalsSumEachStoresOrdersOfTheLast30Days() {
        OrderCollectionActivity screen = open();
        // Index 0 of storeNames is 全部, meaning every store. The test relies on choose(n) picking
        // storeNames[n], so choose(3) picks 中山路店, whose row is B003.
        assertEquals(Arrays.asList("全部", "人民路店", "解放路店", "中山路店"), Arrays.asList(screen.storeNames));
        assertEquals(12, rows(screen).size());
        // In the default range A001 counts two orders, 10.00 + 15.00 = 25.0, and the order 40 days
        // back is left out. Counts are shown as doubles, so two orders show as 2.0.
        assertEquals(Arrays.asList("门店名：A001", "配送周期：一号仓-周一三五-16:00", "下单次数：2.0", "下单总金额：25.0"), store(screen, 0));
        // A002 has no orders but still gets a row, with zero count and sum.
        assertEquals(Arrays.asList("门店名：A002", "配送周期：一号仓-周二四六-15:00", "下单次数：0.0", "下单总金额：0.0"), store(screen, 1));
        assertEquals(Arrays.asList("门店名：B003", "配送周期：二号仓-每日-17:30", "下单次数：1.0", "下单总金额：10.0"), store(screen, 2));

        screen.tvStore.performClick();
        Reports.choose(3);
        assertEquals("中山路店", screen.tvStore.getText().toString());
        assertEquals(4, rows(screen).size());
        assertEquals(Arrays.asList("门店名：B003", "配送周期：二号仓-每日-17:30", "下单次数：1.0", "下单总金额：10.0"), store(screen, 0));
    }

    private static void pick(OrderCollectionActivity screen, TextView field, LocalDate date) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so the LocalDate month is lowered by one.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await(() -> !screen.swipeToLoadLayout.g());
    }

    @Test
    public void theDatesMustBeInOrderAndAllMeansEveryStore() {
        OrderCollectionActivity screen = open();
        String start = screen.tvStartDate.getText().toString();
        ShadowToast.reset();
        // A start date that is not before the end date is refused: a toast shows and the start
        // field keeps its old text.
        pick(screen, screen.tvStartDate, TODAY.plusDays(1));
        assertEquals("开始时间不能大于等于结束时间！", ShadowToast.getTextOfLatestToast());
        assertEquals(start, screen.tvStartDate.getText().toString());

        pick(screen, screen.tvStartDate, TODAY.minusDays(10));
        assertEquals(TODAY.minusDays(10).toString(), screen.tvStartDate.getText().toString());
        // From 10 days back, only A001's order of 2 days ago (10.00) counts.
        assertEquals("下单总金额：10.0", store(screen, 0).get(3));
        pick(screen, screen.tvStartDate, TODAY.minusDays(45));
        // From 45 days back, all three A001 orders count: 10 + 15 + 100 = 125.
        assertEquals("下单总金额：125.0", store(screen, 0).get(3));
        pick(screen, screen.tvEndDate, TODAY.minusDays(4));
        // Ending 4 days back drops the 2-day order, giving 15 + 100 = 115. B003's order of 5 days
        // ago is still inside, so its 10.0 is unchanged.
        assertEquals("下单总金额：115.0", store(screen, 0).get(3));
        assertEquals("下单总金额：10.0", store(screen, 2).get(3));

        screen.tvStore.performClick();
        // Choosing one store leaves four texts. Choosing index 0, 全部, brings back the twelve texts
        // of all three stores.
        Reports.choose(1);
        assertEquals(4, rows(screen).size());
        screen.tvStore.performClick();
        Reports.choose(0);
        assertEquals("全部", screen.tvStore.getText().toString());
        assertEquals(12, rows(screen).size());
    }
}
