/*
 * Drives the me tab of the main screen under Robolectric, against a BackendServer whose seeded
 * records some tests edit through find. Each test first calls openMe, which logs into store A001
 * and switches the pager to its third page, then clicks views. The tests check the Intent that was
 * asked for, the outcome of a dialog, or the lists and server records that result. Two helpers do
 * the groundwork: tap clicks and returns the next recorded Intent without starting that screen,
 * and row forces a layout so RecyclerView children exist before they are read.
 */
package com.torsabex.management.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.torsabex.management.AppRun;
import com.torsabex.management.MainActivity;
import com.torsabex.management.R;
import com.torsabex.management.login.LoginActivity;
import com.torsabex.management.login.PasswordActivity;
import com.torsabex.management.me.center.OrderCenterActivity;
import com.torsabex.management.me.exhibit.ExhibitCenterActivity;
import com.torsabex.management.me.notice.NoticeActivity;
import com.torsabex.management.me.notice.NoticeDetailActivity;
import com.torsabex.management.me.store.MyStoreActivity;
import com.torsabex.management.me.table.TableCenterActivity;
import com.torsabex.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Fetched in setUp before every test; tests change its records to steer what the app reads on
     * its next load.
     */
    private BackendServer server;
    /**
     * Set only by openMe, so every test must call openMe before tap or any findViewById on it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    private void openMe() {
        // Calling openMe a second time logs in again, which is how the store-row test gets the app
        // to read the user record it just edited.
        main = AppRun.logInToStore("A001");
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(2);
    }

    /** Taps the view and answers the screen it asked for, without bringing it up. */
    private Intent tap(int id) {
        main.findViewById(id).performClick();
        // The condition is already true, so this await only lets the click's queued work run
        // before the started Intent is read.
        AppRun.await(() -> true);
        // Robolectric records started activities instead of launching them, and
        // getNextStartedActivity takes the oldest recorded Intent off the queue. Each tap
        // therefore reads its own click's Intent only while every click starts exactly one screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View row(RecyclerView list, int i) {
        // Measuring and laying out in a fixed 1000 by 2000 box makes the RecyclerView create its
        // child views, which a headless test would otherwise lack; i counts laid-out children, not
        // adapter positions.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(i);
    }

    @Test
    public void meTabShowsTheUserAndEachRowOpensItsScreen() {
        openMe();
        // The name and phone views are read separately and joined with one space.
        assertEquals("张三 13800000001", AppRun.texts(main.findViewById(R.id.tv_user_name)).get(0) + " "
                + AppRun.texts(main.findViewById(R.id.tv_user_phone)).get(0));
        assertEquals(MyStoreActivity.class.getName(), tap(R.id.rv_my_store).getComponent().getClassName());
        assertEquals(OrderCenterActivity.class.getName(), tap(R.id.rv_my_order).getComponent().getClassName());
        assertEquals(NoticeActivity.class.getName(), tap(R.id.rv_my_notice).getComponent().getClassName());
        Intent password = tap(R.id.rv_my_password);
        assertEquals(PasswordActivity.class.getName(), password.getComponent().getClassName());
        // The password screen is opened with the string extra code set to "3".
        assertEquals("3", password.getStringExtra("code"));
        assertEquals(ExhibitCenterActivity.class.getName(), tap(R.id.rv_my_exhibit).getComponent().getClassName());
        assertEquals(TableCenterActivity.class.getName(), tap(R.id.rv_my_baobiao).getComponent().getClassName());
        // Both policy links must open NoticeDetailActivity with the boolean extra isurl set to
        // true; false is the default when the extra is absent.
        for (int link : new int[]{R.id.tv_secret, R.id.tv_service}) {
            Intent policy = tap(link);
            assertEquals(NoticeDetailActivity.class.getName(), policy.getComponent().getClassName());
            assertTrue(policy.getBooleanExtra("isurl", false));
        }
    }

    @Test
    public void myStoreRowShowsOnlyWhenTheAccountMayChangeSupplyModes() {
        openMe();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rv_my_store).getVisibility());
        // This is the user record that login to A001 uses; setting the flag to 0 must hide the
        // store row after the next login.
        server.find("users", "userId", "u1001").addProperty("isChangeStoreAlcmethod", 0);
        openMe();
        assertEquals(View.GONE, main.findViewById(R.id.rv_my_store).getVisibility());
    }

    @Test
    public void exitAsksThenOpensTheLoginScreenInAClearedTask() {
        openMe();
        main.findViewById(R.id.tv_exit).performClick();
        // getLatestDialog returns the most recently shown dialog, here the confirmation raised by
        // the exit click.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The started Intent is read only after the dialog has closed.
        AppRun.await(() -> !ask.isShowing());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Masking with the two flags ignores any other flags on the Intent while still requiring
        // both of them to be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Test
    public void noticesOfTheStoreWithTheUnreadMarkOpenTheirHtml() {
        openMe();
        main.findViewById(R.id.rv_my_notice).performClick();
        NoticeActivity notices = AppRun.next(main, NoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.swipe_target);
        // Notices arrive asynchronously, so the test waits for all three rows before laying them
        // out.
        AppRun.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("[元旦订货安排, 2026-12-12 09:00:00]", AppRun.texts(row(list, 0)).toString());
        // view_is_readed is the unread mark: VISIBLE on the first notice and INVISIBLE, still
        // taking its space, on the second.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.view_is_readed).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 1).findViewById(R.id.view_is_readed).getVisibility());
        assertEquals("人民路店盘点通知", AppRun.texts(row(list, 2)).get(0));

        // The click goes to the inner ll_item view rather than to the row itself.
        row(list, 0).findViewById(R.id.ll_item).performClick();
        NoticeDetailActivity detail = AppRun.next(notices, NoticeDetailActivity.class);
        WebView web = detail.findViewById(R.id.wv_detail);
        // the HTML reaches the page as written, its % too
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("12月30日停止订货一天，请提前备货，备货量上浮10%。"));
    }

    @Test
    public void choosingAStoresSupplyModeKeepsItAndReloadsTheList() {
        openMe();
        main.findViewById(R.id.rv_my_store).performClick();
        MyStoreActivity stores = AppRun.next(main, MyStoreActivity.class);
        RecyclerView list = stores.findViewById(R.id.swipe_target);
        AppRun.await(() -> list.getAdapter().getItemCount() == 3);
        // Row text has the form name : code : supply mode; row 1 is store s02.
        assertEquals("解放路店 : A002 : 人工配货", AppRun.texts(row(list, 1)).get(0));

        row(list, 1).performClick();
        AlertDialog modes = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 of the mode list is chosen, and the positive button then confirms the choice.
        modes.getListView().performItemClick(null, 0, 0);
        modes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test waits for both the success toast and the reloaded row, so the server has
        // answered and the list has been fetched again.
        AppRun.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast())
                && AppRun.texts(row(list, 1)).get(0).endsWith("自动配货"));
        // Choosing the first mode is stored on the server as isshow 1 for store s02.
        assertEquals(1, server.find("stores", "storeid", "s02").get("isshow").getAsInt());
    }
}
