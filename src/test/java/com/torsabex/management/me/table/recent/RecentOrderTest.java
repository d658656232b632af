package com.torsabex.management.me.table.recent;

import static com.torsabex.management.me.table.Reports.TODAY;
import static org.junit.Assert.assertEquals;

import com.torsabex.management.AppRun;
import com.torsabex.management.me.table.Reports;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecentOrderTest {

    @Test
    public void recentOrdersFollowThePickedStore() {
        Reports.server();
        RecentOrderActivity screen = Reports.open("门店最近报单", RecentOrderActivity.class);
        AppRun.await(() -> screen.rvRecyclerview.getAdapter().getItemCount() == 3 && screen.stores != null);
        assertEquals(Arrays.asList("A001", TODAY.minusDays(2) + " 12:00:00", "10.00", "1", "A001", TODAY.minusDays(20) + " 12:00:00",
                "15.00", "1", "A001", TODAY.minusDays(40) + " 12:00:00", "100.00", "1"), Reports.rows(screen.rvRecyclerview));
        screen.tvStore.performClick();
        Reports.choose(2);
        AppRun.await(() -> screen.rvRecyclerview.getAdapter().getItemCount() == 1);
        assertEquals("中山路店", screen.tvStore.getText().toString());
        assertEquals(Arrays.asList("B003", TODAY.minusDays(5) + " 12:00:00", "10.00", "1"), Reports.rows(screen.rvRecyclerview));
    }
}
