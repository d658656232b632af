/*
 * Checks that the reports centre, reached with the orders seeded, lists the three report tiles,
 * and that tapping each tile opens its screen class. All three taps go through the same centre
 * instance, so the centre must still take taps after launching a screen.
 */
package com.torsabex.management.me.table;

import static org.junit.Assert.assertTrue;

import com.torsabex.management.me.table.collection.OrderCollectionActivity;
import com.torsabex.management.me.table.recent.RecentOrderActivity;
import com.torsabex.management.me.table.reward.RewardQueryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TableCenterTest {

    @Test
    public void theReportsCentreOpensEachReportByItsTile() {
        Reports.server();
        TableCenterActivity centre = Reports.centre();
        // Uses containsAll, so other tiles and the order of the tiles are not checked.
        assertTrue(Reports.rows(centre.swipeTarget).containsAll(Arrays.asList("兑奖商品", "门店最近报单", "门店报单汇总")));
        Reports.open(centre, "兑奖商品", RewardQueryActivity.class);
        Reports.open(centre, "门店最近报单", RecentOrderActivity.class);
        Reports.open(centre, "门店报单汇总", OrderCollectionActivity.class);
    }
}
