/*
 * Walks the exhibit screens reached from the me tab: a centre of four counted tiles, a tile's
 * store list, a store's project list, a project detail with action buttons, and the picture review
 * screen. The helpers chain these steps. centre logs in and waits for the tiles, stores taps a
 * tile, projects taps a store row, and tap opens whatever screen a row leads to; each waits until
 * swipeToLoadLayout.g() is false. Tests change the isenroll and first_audit fields of
 * BackendServer project records. They check what each confirmed button writes back and that the
 * lists and tile counts upstream reload afterwards.
 */
package com.torsabex.management.me.exhibit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.torsabex.management.AppRun;
import com.torsabex.management.MainActivity;
import com.torsabex.management.R;
import com.torsabex.management.bean.ExhibitListBean;
import com.torsabex.management.me.exhibit.shenhe.ExhibitShenheActivity;
import com.torsabex.management.me.exhibit.shenhe.SinglePreviewActivity;
import com.torsabex.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

/** The exhibit screens from the me tab, against the stand-in server's seeded projects. */
@RunWith(RobolectricTestRunner.class)
public class ExhibitTest {

    /**
     * Fetched before each test; project reads and edits records through it.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
    }

    /** The period the screens open on: this month, the next one from the 20th; plus months. */
    private static String period(int months) {
        // From the 20th of a month onward one month is added, so period(0) is next month and
        // period(-1) this month; before the 20th, period(0) is this month. Calendar.add rolls the
        // year, so the 25th of December gives January of the next year.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, months + (c.get(Calendar.DAY_OF_MONTH) >= 20 ? 1 : 0));
        // The format uses the default locale and time zone, like Calendar.getInstance above.
        return new SimpleDateFormat("yyyyMM").format(c.getTime());
    }

    private JsonObject project(String projectStoreId) {
        // Returns the live record, so addProperty on it changes what the server answers next.
        return server.find("exhibitProjects", "project_store_id", projectStoreId);
    }

    private static List<String> rows(RecyclerView list) {
        list.measure(0, 0);
        // The 4000 height leaves room for every row, such as the six projects of one store, to be
        // laid out as children.
        list.layout(0, 0, 1000, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row becomes the texts AppRun.texts collects from it, joined by single spaces.
            rows.add(String.join(" ", AppRun.texts(list.getChildAt(i))));
        }
        return rows;
    }

    /** The first text of each row: the store or project name. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (String row : rows(list)) {
            // Only the first space-separated token is kept, which is the whole name for names
            // without spaces.
            names.add(row.split(" ")[0]);
        }
        return names;
    }

    private static <T extends Activity> T tap(Activity from, RecyclerView list, int row, Class<T> next) {
        // rows is called for its layout side effect, so getChildAt below returns a view.
        rows(list);
        list.getChildAt(row).performClick();
        return AppRun.next(from, next);
    }

    /**
     * Clicks the positive button of whatever dialog was shown last, so it must follow directly
     * after the click that raised the confirmation.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static List<String> buttons(ExhibitDetailActivity detail) {
        List<String> texts = new ArrayList<>();
        // The texts of both detail buttons are gathered; the tests expect an empty list when the
        // detail offers no action.
        for (View b : new View[]{detail.btExhibitState, detail.btExhibitCancle}) {
            texts.addAll(AppRun.texts(b));
        }
        return texts;
    }

    /** Logs in, opens the me tab and its exhibit row: the centre with its four tiles loaded. */
    private ExhibitCenterActivity centre() {
        MainActivity main = AppRun.logInToStore("A001");
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(2);
        // The exhibit row is looked up only once the me page has created it.
        AppRun.await(() -> main.findViewById(R.id.rv_my_exhibit) != null);
        main.findViewById(R.id.rv_my_exhibit).performClick();
        ExhibitCenterActivity centre = AppRun.next(main, ExhibitCenterActivity.class);
        // All four tiles must be present before any test taps one.
        AppRun.await(() -> centre.swipeTarget.getAdapter().getItemCount() == 4);
        return centre;
    }

    private static ExhibitStoreActivity stores(ExhibitCenterActivity centre, int tile) {
        ExhibitStoreActivity stores = tap(centre, centre.swipeTarget, tile, ExhibitStoreActivity.class);
        // The wait ends once swipeToLoadLayout.g() is false, so the store rows are read only after
        // that.
        AppRun.await(() -> !stores.swipeToLoadLayout.g());
        return stores;
    }

    private static ExhibitListActivity projects(ExhibitStoreActivity stores, int row) {
        ExhibitListActivity list = tap(stores, stores.swipeTarget, row, ExhibitListActivity.class);
        AppRun.await(() -> !list.swipeToLoadLayout.g());
        return list;
    }

    @Test
    public void centreSumsTheUsersStoresForTheMonthAndReloadsOnPull() {
        ExhibitCenterActivity centre = centre();
        // month is the period the centre queries, following the 20th-of-the-month rule in period.
        assertEquals(period(0), centre.month);
        assertEquals(Arrays.asList("待报名(5)", "待上传(2)", "待审核(2)", "审核结果"), rows(centre.swipeTarget));

        // Setting isenroll to 1 on ps101 moves it from the first tile to the second: 5 becomes 4
        // and 2 becomes 3.
        project("ps101").addProperty("isenroll", 1);
        // A hand-built drag: down at y 10, moves to 400 and 900, up at 900, all at x 50 and time
        // t. The 890 pixel pull down makes the layout reload.
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 400},
                {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}}) {
            centre.swipeToLoadLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 50, e[1], 0));
        }
        // The first tile changes only after the reload, so this wait proves the pull reached the
        // server.
        AppRun.await(() -> rows(centre.swipeTarget).get(0).equals("待报名(4)"));
        assertEquals(Arrays.asList("待报名(4)", "待上传(3)", "待审核(2)", "审核结果"), rows(centre.swipeTarget));
    }

    @Test
    public void tileListsItsStoresAndThePeriodRowReloadsThem() {
        ExhibitStoreActivity stores = stores(centre(), 0);
        assertEquals("待报名门店", stores.tvToolTitle.getText().toString());
        assertEquals(period(0), stores.tvNum.getText().toString());
        assertEquals(Arrays.asList("A001店", "A002店", "B003店"), names(stores.swipeTarget));

        stores.tvNum.performClick();
        // The period dialog is the framework AlertDialog rather than the support one the other
        // dialogs use, so the cast differs.
        ListView periods = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(13, periods.getAdapter().getCount());
        // The entry just before selectedIndex holds the previous period, so choosing it moves back
        // one month.
        int previous = stores.selectedIndex - 1;
        assertEquals(period(-1), periods.getAdapter().getItem(previous));
        periods.performItemClick(null, previous, previous);
        AppRun.await(() -> !stores.swipeToLoadLayout.g());
        assertEquals(period(-1), stores.tvNum.getText().toString());
        // The earlier period lists only two of the three stores.
        assertEquals(Arrays.asList("A001店", "A002店"), names(stores.swipeTarget));

        // Row 1 is the A002 store, and its project list is titled after it.
        ExhibitListActivity list = projects(stores, 1);
        assertEquals("A002可报名陈列", list.tvToolTitle.getText().toString());
        assertEquals(Arrays.asList("收银台糖果陈列"), names(list.swipeTarget));
    }

    @Test
    public void eachTileKeepsItsStoresAndProjects() {
        ExhibitCenterActivity centre = centre();
        ExhibitStoreActivity toUpload = stores(centre, 1);
        assertEquals(Arrays.asList("A001店", "A002店"), names(toUpload.swipeTarget));
        assertEquals(Arrays.asList("收银台糖果陈列"), names(projects(toUpload, 0).swipeTarget));
        // Row 1 of the upload tile is A002, whose one project is the rejected one that went back
        // to upload.
        List<String> rejected = rows(projects(toUpload, 1).swipeTarget);
        assertEquals(1, rejected.size());
        assertTrue(rejected.get(0), rejected.get(0).startsWith("饮料堆头陈列"));

        ExhibitStoreActivity toAudit = stores(centre, 2);
        assertEquals(Arrays.asList("A001店", "B003店"), names(toAudit.swipeTarget));
        assertEquals(Arrays.asList("纸品地堆陈列"), names(projects(toAudit, 0).swipeTarget));
        // the window is closed there but pictures came; the project whose window opens later waits
        assertEquals(Arrays.asList("饮料堆头陈列"), names(projects(toAudit, 1).swipeTarget));

        ExhibitStoreActivity results = stores(centre, 3);
        assertEquals(Arrays.asList("A001店", "A002店"), names(results.swipeTarget));
        List<String> audited = rows(projects(results, 1).swipeTarget);
        // The final audit state is the last text of each row, with any failure reason inside the
        // brackets.
        assertTrue(audited.get(0), audited.get(0).startsWith("零食端架陈列") && audited.get(0).endsWith("陈列状态：终审通过"));
        assertTrue(audited.get(1), audited.get(1).endsWith("陈列状态：终审失败（价格牌缺失）"));
    }

    @Test
    public void enrolmentPassIsSentAfterItsConfirmAndTheListsReload() {
        ExhibitCenterActivity centre = centre();
        ExhibitStoreActivity stores = stores(centre, 0);
        ExhibitListActivity list = projects(stores, 0);
        // Six projects sit under A001 in the first tile; row 1 is ps102.
        assertEquals(6, list.swipeTarget.getAdapter().getItemCount());
        ExhibitDetailActivity detail = tap(list, list.swipeTarget, 1, ExhibitDetailActivity.class);
        assertEquals(Arrays.asList("报名通过", "报名不通过"), buttons(detail));
        // the project's HTML reaches the page as written, its % too
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_detail)).getLastLoadDataWithBaseURL().data
                .startsWith("<p>主通道端架整架陈列零食，占满端架100%。</p>"));

        detail.btExhibitState.performClick();
        // isenroll is still 2, so nothing is sent until the confirmation is accepted.
        assertEquals(2, project("ps102").get("isenroll").getAsInt());
        // The adapter's current item list is kept to watch the reload land.
        List<ExhibitListBean> shown = ((ExhibitListAdapter) list.swipeTarget.getAdapter()).items;
        // The main looper is stepped one task at a time, so the state just before the list's next
        // layout can be caught.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        confirm();
        // back on the list, a row tapped before the reloaded list is laid out again has no
        // position: nothing opens
        long end = System.currentTimeMillis() + 10000;
        // The loop runs until the detail is finishing and item 1 reads isenroll 1. It parks 20 ms
        // whenever the looper is idle so background replies can arrive, and fails after 10
        // seconds.
        while (!detail.isFinishing() || shown.isEmpty() || shown.get(1).isenroll != 1) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            if (main.isIdle()) {
                LockSupport.parkNanos(20_000_000);
            } else {
                main.runOneTask();
            }
        }
        list.swipeTarget.getChildAt(1).performClick();
        // With no position, the tap starts no screen, so no Intent is recorded.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, project("ps102").get("isenroll").getAsInt());
        // Both the project list and the centre must finish their reloads before their rows are
        // read.
        AppRun.await(() -> !list.swipeToLoadLayout.g() && !centre.swipeToLoadLayout.g());
        assertTrue(rows(list.swipeTarget).get(1).endsWith("陈列状态：门店报名通过"));
        // The confirmed enrolment drops the first tile from 5 to 4.
        assertEquals("待报名(4)", rows(centre.swipeTarget).get(0));
    }

    @Test
    public void enrolmentButtonsFollowTheState() {
        ExhibitListActivity list = projects(stores(centre(), 0), 0);
        // A case of one id expects no buttons. Otherwise the second entry names the button text
        // and the third the isenroll the server must then hold.
        String[][] cases = {{"ps101"}, {"ps103", "取消门店报名通过", "3"}, {"ps106", "取消门店报名不通过", "0"},
                {"ps102", "报名不通过", "3"}};
        // The list rows where each case's project sits, in the same order as cases.
        int[] rowOf = {0, 2, 5, 1};
        for (int i = 0; i < cases.length; i++) {
            ExhibitDetailActivity detail = tap(list, list.swipeTarget, rowOf[i], ExhibitDetailActivity.class);
            assertEquals(cases[i][0], detail.bean.project_store_id);
            if (cases[i].length == 1) {
                assertEquals(Arrays.asList(), buttons(detail));
                continue;
            }
            (cases[i][1].equals("报名不通过") ? detail.btExhibitCancle : detail.btExhibitState).performClick();
            confirm();
            // Each case waits for the detail to close and the list to reload, so the next tap lays
            // out fresh rows.
            AppRun.await(() -> detail.isFinishing() && !list.swipeToLoadLayout.g());
            assertEquals(cases[i][2], project(cases[i][0]).get("isenroll").getAsString());
        }
    }

    @Test
    public void auditTilesOfferTheirButtonAndRevokingNeedsAnOpenFinalAudit() {
        ExhibitCenterActivity centre = centre();
        ExhibitListActivity toUpload = projects(stores(centre, 1), 0);
        // A project in the upload tile offers no button.
        assertEquals(Arrays.asList(), buttons(tap(toUpload, toUpload.swipeTarget, 0, ExhibitDetailActivity.class)));
        ExhibitListActivity toAudit = projects(stores(centre, 2), 0);
        assertEquals(Arrays.asList("去陈列图片审核"), buttons(tap(toAudit, toAudit.swipeTarget, 0, ExhibitDetailActivity.class)));

        ExhibitStoreActivity results = stores(centre, 3);
        ExhibitListActivity ownResults = projects(results, 0);
        ExhibitDetailActivity detail = tap(ownResults, ownResults.swipeTarget, 0, ExhibitDetailActivity.class);
        // A result whose final audit is still open offers the reject button; confirming it sets
        // first_audit to -1 and empties this list.
        assertEquals(Arrays.asList("审核陈列图片不合格"), buttons(detail));
        detail.btExhibitState.performClick();
        confirm();
        AppRun.await(() -> detail.isFinishing() && !ownResults.swipeToLoadLayout.g());
        assertEquals(-1, project("ps105").get("first_audit").getAsInt());
        assertEquals(0, ownResults.swipeTarget.getAdapter().getItemCount());

        // The results store list reloads as well, and A001 drops out of it.
        AppRun.await(() -> !results.swipeToLoadLayout.g());
        assertEquals(Arrays.asList("A002店"), names(results.swipeTarget));
        ExhibitListActivity otherResults = projects(results, 0);
        ExhibitDetailActivity passed = tap(otherResults, otherResults.swipeTarget, 0, ExhibitDetailActivity.class);
        passed.btExhibitState.performClick();
        confirm();
        // Revoking a result whose final audit has passed is refused with a toast: the detail stays
        // open and first_audit stays 1.
        AppRun.await(() -> "终审已通过，不能修改初审状态".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(passed.isFinishing());
        assertEquals(1, project("ps202").get("first_audit").getAsInt());
    }

    /**
     * Opens the first project of the given store row in the audit tile, then its review screen
     * through the detail's state button.
     */
    private ExhibitShenheActivity review(ExhibitCenterActivity centre, int store) {
        ExhibitListActivity list = projects(stores(centre, 2), store);
        ExhibitDetailActivity detail = tap(list, list.swipeTarget, 0, ExhibitDetailActivity.class);
        detail.btExhibitState.performClick();
        return AppRun.next(detail, ExhibitShenheActivity.class);
    }

    @Test
    public void imageReviewPassIsSentAndTheListsReload() {
        ExhibitCenterActivity centre = centre();
        ExhibitShenheActivity review = review(centre, 0);
        // Each project here shows two standard pictures and two store pictures.
        assertEquals(2, ((RecyclerView) review.findViewById(R.id.rv_standard)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) review.findViewById(R.id.rv_store)).getAdapter().getItemCount());
        review.findViewById(R.id.bt_tongguo).performClick();
        confirm();
        AppRun.await(review::isFinishing);
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, project("ps104").get("first_audit").getAsInt());
        AppRun.await(() -> !centre.swipeToLoadLayout.g());
        // The passed project leaves the audit tile, so its count drops from 2 to 1.
        assertEquals("待审核(1)", rows(centre.swipeTarget).get(2));
    }

    @Test
    public void imageRejectionSendsTheTypedReasonAndNeedsOne() {
        ExhibitShenheActivity review = review(centre(), 1);
        review.findViewById(R.id.bt_reback).performClick();
        confirm();
        // Confirming with an empty reason only raises a toast and leaves the review open.
        AppRun.await(() -> "请填写不通过的原因".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(review.isFinishing());

        ((EditText) review.findViewById(R.id.et_exhibit_reason)).setText("  图片模糊 ");
        // The typed reason is stored trimmed, without its leading and trailing spaces.
        review.findViewById(R.id.bt_reback).performClick();
        confirm();
        AppRun.await(review::isFinishing);
        assertEquals(-1, project("ps301").get("first_audit").getAsInt());
        assertEquals("图片模糊", project("ps301").get("firstRemark").getAsString());
    }

    @Test
    public void tappingAPictureShowsItFromTheServerInTheZoomableView() {
        // Pointing my02 at a file the server lacks makes the second store picture fail to load.
        project("ps104").addProperty("my02", "missing.png");
        ExhibitShenheActivity review = review(centre(), 0);
        SinglePreviewActivity preview = tap(review, review.findViewById(R.id.rv_store), 0, SinglePreviewActivity.class);
        ImageView photo = preview.findViewById(R.id.photo_view);
        AppRun.await(() -> photo.getDrawable() != null);
        // The loaded drawable is 96 pixels wide, so the real picture bytes reached the view.
        assertEquals(96, photo.getDrawable().getIntrinsicWidth());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // a picture that the server does not have still closes the loading dialog
        tap(review, review.findViewById(R.id.rv_store), 1, SinglePreviewActivity.class);
        AppRun.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
