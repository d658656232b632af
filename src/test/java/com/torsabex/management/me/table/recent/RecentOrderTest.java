/*
 * Tests the recent orders screen. It first lists A001's three seeded orders, including the one 40
 * days back. After the third store is picked in the dialog, it shows only B003's order. row()
 * builds the eight texts of one order row, with labels and values alternating.
 */
package com.torsabex.management.me.table.recent;

import static com.torsabex.management.me.table.Reports.TODAY;
import static org.junit.Assert.assertEquals;

import com.torsabex.management.AppRun;
import com.torsabex.management.me.table.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecentOrderTest {

    @Test
    public void recentOrdersFollowThePickedStore() {
        Reports.server();
        RecentOrderActivity screen = Reports.open("门店最近报单", RecentOrderActivity.class);
        // Waits for both the three rows and the store list before the store field is tapped.
        AppRun.await(() -> screen.rvRecyclerview.getAdapter().getItemCount() == 3 && screen.stores != null);
        List<String> rows = new ArrayList<>(row("A001", 2, "10.00"));
        rows.addAll(row("A001", 20, "15.00"));
        // The 40-day order is still listed, so this screen applies no 30-day limit.
        rows.addAll(row("A001", 40, "100.00"));
        assertEquals(rows, Reports.rows(screen.rvRecyclerview));
        screen.tvStore.performClick();
        Reports.choose(2);
        AppRun.await(() -> screen.rvRecyclerview.getAdapter().getItemCount() == 1);
        assertEquals("中山路店", screen.tvStore.getText().toString());
        assertEquals(row("B003", 5, "10.00"), Reports.rows(screen.rvRecyclerview));
    }

    private static List<String> row(String store, int daysAgo, String total) {
        // Totals are expected with two decimals (100.00), unlike the totals screen's 100.0. The
        // type text is the seeded applytype, 1.
        return Arrays.asList("门店：", store, "日期：", TODAY.minusDays(daysAgo) + " 12:00:00", "金额：", total, "类型：", "1");
    }
}
