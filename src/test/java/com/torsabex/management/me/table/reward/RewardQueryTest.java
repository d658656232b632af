/*
 * Tests the reward goods query. open() goes from the centre to the screen and waits until three
 * reward types have loaded. search() types a keyword, taps the search button, waits for loading to
 * end, and returns the row texts, two per good: the name and the barcode. The server field seeds
 * the orders, and the second test uses it to take a store away from user u1001 so that the type
 * load fails.
 */
package com.torsabex.management.me.table.reward;

import static org.junit.Assert.assertEquals;

import com.torsabex.management.AppRun;
import com.torsabex.management.me.table.Reports;
import com.torsabex.management.me.table.TableCenterActivity;
import com.torsabex.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardQueryTest {

    /**
     * JUnit builds a new instance for each test, so Reports.server() runs before each test's
     * screens are opened.
     */
    private final BackendServer server = Reports.server();

    private static RewardQueryActivity open() {
        RewardQueryActivity screen = Reports.open("兑奖商品", RewardQueryActivity.class);
        AppRun.await(() -> screen.rewardTypes.size() == 3);
        return screen;
    }

    private static List<String> search(RewardQueryActivity screen, String keyword) {
        screen.etSearch.setText(keyword);
        screen.findViewById(com.torsabex.management.R.id.tv_search).performClick();
        AppRun.await(() -> !screen.swipeToLoadLayout.g());
        return Reports.rows(screen.swipeTarget);
    }

    @Test
    public void rewardGoodsAreFoundByTypeAndName() {
        RewardQueryActivity screen = open();
        screen.tvRewardType.performClick();
        Reports.choose(1);
        assertEquals("零食兑奖", screen.tvRewardType.getText().toString());
        assertEquals(Arrays.asList("苏打饼干", "条码：6900001000008", "夹心饼干", "条码：6900001000009"), search(screen, "饼干"));
    }

    @Test
    public void theTypeFiltersTheGoodsAndAFailedTypeLoadClosesTheScreen() {
        RewardQueryActivity screen = open();
        // An empty keyword with the type shown at first gives 16 texts, that is eight goods.
        assertEquals(16, search(screen, "").size());
        screen.tvRewardType.performClick();
        Reports.choose(2);
        // Right after the choice the list still shows 16 texts. The next search, with the same
        // empty keyword, returns only this type's two goods.
        assertEquals(16, Reports.rows(screen.swipeTarget).size());
        assertEquals(Arrays.asList("抽纸", "条码：6900001000014", "厨房纸", "条码：6900001000018"), search(screen, ""));
        // A keyword that matches nothing in the chosen type gives an empty list.
        assertEquals(Arrays.asList(), search(screen, "饼干"));

        // A001 is no longer the user's store: the types fail and the screen closes.
        TableCenterActivity centre = Reports.centre();
        // The store is removed after centre() has logged in, so the login still succeeds and only
        // the screen's type load is refused.
        server.find("users", "userId", "u1001").getAsJsonArray("stores").remove(0);
        ShadowToast.reset();
        RewardQueryActivity closed = Reports.open(centre, "兑奖商品", RewardQueryActivity.class);
        // Waits for the screen to finish itself. The toast is then read from the toast list that
        // was reset just before the open.
        AppRun.await(closed::isFinishing);
        assertEquals("门店不存在或无权限", ShadowToast.getTextOfLatestToast());
    }
}
