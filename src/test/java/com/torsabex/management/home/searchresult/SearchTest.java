/*
 * Robolectric tests that drive search end to end against the stub BackendServer from AppRun: from
 * the home tab's search entry, through the keyword screen and its history list, to the result
 * screen. The helpers chain together. openSearch clicks into SearchActivity, search types and
 * submits a keyword, and loaded waits for the result screen's swipe layout to settle so assertions
 * see a finished page. toSameResults covers a result screen that takes a new search through
 * onNewIntent instead of being opened again. The scan tests register a fake back camera and feed
 * it a generated barcode frame.
 */
package com.torsabex.management.home.searchresult;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.torsabex.management.AppRun;
import com.torsabex.management.MainActivity;
import com.torsabex.management.R;
import com.torsabex.management.bean.GoodsBean;
import com.torsabex.management.home.HomeTest;
import com.torsabex.management.home.detail.GoodsDetailActivity;
import com.torsabex.management.home.scan.ScanActivity;
import com.torsabex.management.home.search.SearchActivity;
import com.torsabex.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A tall screen configuration, so more rows of each list are laid out at once for HomeTest.row to
 * reach.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SearchTest {

    /**
     * The stub server behind the app under test; tests edit its JSON data directly to change what
     * the app receives, as the store record is renamed in the paging test.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.server();
        // Removes any camera registered by an earlier test. aCameraThatCannotOpenShowsCameraError
        // relies on there being no camera, and only aScannedBarcodeOpensItsResults adds one.
        ShadowCamera.clearCameraInfo();
    }

    private static SearchActivity openSearch(MainActivity main) {
        // The search field on the home tab is a button that starts SearchActivity; the screen
        // returned is whatever AppRun.next finds started from main.
        HomeTest.home(main).getView().findViewById(R.id.tv_search).performClick();
        return AppRun.next(main, SearchActivity.class);
    }

    /** Types the keyword and taps search; answers the result screen the search starts. */
    private static SearchResultActivity search(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.tv_search).performClick();
        // Passed through loaded so every caller gets the result screen with its first page already
        // in.
        return loaded(AppRun.next(search, SearchResultActivity.class));
    }

    private static SearchResultActivity loaded(SearchResultActivity results) {
        // Waits until both g() and e() on the result screen's swipe layout return false, the state
        // these tests treat as loaded.
        AppRun.await(() -> !results.swipeToLoadLayout.g() && !results.swipeToLoadLayout.e());
        return results;
    }

    /** Hands the screen's next start of the results to the open result screen (singleTask). */
    private static void toSameResults(SearchResultActivity results) {
        // The new search is recorded as a start on the application shadow, not as a new screen, so
        // the test waits for that start to appear.
        AppRun.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Checks the intent targets the result screen, then delivers it by hand to the open
        // instance, as a singleTask launch would.
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        results.onNewIntent(intent);
        // An always-true await gives AppRun.await one pass, so work queued by onNewIntent can
        // start before loaded waits for it to end.
        AppRun.await(() -> true);
        loaded(results);
    }

    private static List<String> names(SearchResultActivity results) {
        List<String> names = new ArrayList<>();
        // Reads the activity's own goods list rather than the views, so goods scrolled off screen
        // are counted too.
        for (GoodsBean g : results.goods) {
            names.add(g.name);
        }
        return names;
    }

    private static List<String> history(SearchActivity search) {
        RecyclerView list = search.findViewById(R.id.rv_history);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads the rendered history rows through HomeTest.row, so the order checked is the
            // order the user sees.
            names.add(((TextView) HomeTest.row(list, i).findViewById(R.id.tv_history_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void aKeywordOpensItsResultsAndJoinsTheHistory() {
        MainActivity main = AppRun.logInToStore("A001");
        SearchActivity search = openSearch(main);
        // A fresh login starts with an empty search history.
        assertEquals(asList(), history(search));
        SearchResultActivity results = search(search, "饼干");
        // After submitting, the keyword screen finishes itself, leaving the result screen on top.
        assertTrue(search.isFinishing());
        assertEquals("饼干", ((TextView) results.findViewById(R.id.tv_search)).getText().toString());
        assertEquals(asList("苏打饼干", "夹心饼干"), names(results));
        search = openSearch(main);
        assertEquals(asList("饼干"), history(search));
        // Tapping a history entry reruns that keyword without typing, giving the same two results.
        HomeTest.row(search.findViewById(R.id.rv_history), 0).findViewById(R.id.tv_history_name).performClick();
        assertEquals(asList("苏打饼干", "夹心饼干"), names(loaded(AppRun.next(search, SearchResultActivity.class))));
    }

    @Test
    public void emptyKeywordsAreRefusedAndTheHistoryIsNewestFirstUntilCleared() {
        MainActivity main = AppRun.logInToStore("A001");
        SearchActivity search = openSearch(main);
        // Submits with the field left empty.
        search.findViewById(R.id.tv_search).performClick();
        // One pass of await lets the toast post; the next line checks that nothing was started.
        AppRun.await(() -> true);
        assertEquals(search.getString(R.string.search_text_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Searches in the order cola, biscuit, cola. The history then holds ["可乐", "饼干"]: one
        // entry per keyword, with the repeated keyword moved to the front.
        search(search, "可乐");
        search(openSearch(main), "饼干");
        search(openSearch(main), "可乐");
        search = openSearch(main);
        assertEquals(asList("可乐", "饼干"), history(search));
        RecyclerView list = search.findViewById(R.id.rv_history);
        // The clear control is hidden on the first row and clicked on row 1, the last of two, so
        // it sits only on the bottom row.
        assertEquals(View.GONE, HomeTest.row(list, 0).findViewById(R.id.fl_clear_layout).getVisibility());
        HomeTest.row(list, 1).findViewById(R.id.tv_history_clear).performClick();
        assertEquals(asList(), history(search));
        // The history stays empty on a newly opened search screen, so clearing outlives the screen
        // it was done on.
        assertEquals(asList(), history(openSearch(main)));
    }

    @Test
    public void resultsPageOnAddToTheCartOpenTheDetailAndANewSearchReplacesThem() {
        MainActivity main = AppRun.logInToStore("A001");
        SearchResultActivity results = search(openSearch(main), "690000100000");
        // The first page of this keyword holds five goods.
        assertEquals(asList("可乐", "雪碧", "芬达", "汽水", "橙汁"), names(results));
        // a later page that fails (the store is gone for a moment) is asked for again next time
        JsonObject store = server.find("stores", "storeid", "s01");
        // Renaming the store's id in the stub data makes the next page request fail with the
        // server's store error until it is restored.
        store.addProperty("storeid", "gone");
        // Scrolls to the end of the list, then drags up 600 to pull for the next page.
        results.swipeTarget.scrollBy(0, 10000);
        HomeTest.drag(results.swipeToLoadLayout, 900, -600);
        // Waits until e() is false and the server's error has shown as a toast.
        AppRun.await(() -> !results.swipeToLoadLayout.e() && "门店不存在".equals(ShadowToast.getTextOfLatestToast()));
        store.addProperty("storeid", "s01");
        results.swipeTarget.scrollBy(0, 10000);
        HomeTest.drag(results.swipeToLoadLayout, 900, -600);
        // The retry takes the list from five goods to nine, and index 8, the ninth, is checked.
        AppRun.await(() -> !results.swipeToLoadLayout.e() && results.goods.size() == 9);
        assertEquals("夹心饼干", results.goods.get(8).name);
        results.swipeTarget.scrollToPosition(0);
        // tv_get_goods adds the good to the cart. The wait is on the model's qty, and the row's
        // cart text must then show 6.0 with its unit.
        HomeTest.row(results.swipeTarget, 0).findViewById(R.id.tv_get_goods).performClick();
        AppRun.await(() -> results.goods.get(0).qty == 6);
        assertTrue(HomeTest.cartCount(HomeTest.row(results.swipeTarget, 0)).contains("6.0瓶"));
        // Tapping the row body, not the cart button, opens the detail screen for that good.
        HomeTest.row(results.swipeTarget, 0).findViewById(R.id.rl_goods).performClick();
        GoodsDetailActivity detail = AppRun.next(results, GoodsDetailActivity.class);
        assertEquals("可乐", ((TextView) detail.findViewById(R.id.tv_goods_detail_name)).getText().toString());
        // Searching from the result screen goes back through SearchActivity, whose submit is
        // delivered to this same result screen, replacing the list with three goods.
        results.findViewById(R.id.tv_search).performClick();
        SearchActivity search = AppRun.next(results, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("糖");
        search.findViewById(R.id.tv_search).performClick();
        toSameResults(results);
        assertEquals(asList("水果糖", "奶糖", "薄荷糖"), names(results));
    }

    @Test
    public void aSingleResultShowsItsStockBlockAndAdjustsIt() {
        MainActivity main = AppRun.logInToStore("A001");
        SearchResultActivity results = search(openSearch(main), "糖");
        // Touches the first row of the earlier results before the second search.
        HomeTest.row(results.swipeTarget, 0);
        results.findViewById(R.id.tv_search).performClick();
        SearchActivity search = AppRun.next(results, SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("可乐");
        search.findViewById(R.id.tv_search).performClick();
        toSameResults(results);
        View row = HomeTest.row(results.swipeTarget, 0);
        // With a single result, the row carries the stock adjust block.
        assertTrue(row.findViewById(R.id.bt_stock_adjust) != null);
        ((EditText) row.findViewById(R.id.et_stock_down)).setText("12");
        ((EditText) row.findViewById(R.id.et_stock_up)).setText("48");
        ((EditText) row.findViewById(R.id.et_stock_real)).setText("20");
        row.findViewById(R.id.bt_stock_adjust).performClick();
        // Waits for the model's upper limit to take 48 after the submit. The row must then show
        // all three entered values and a suggested quantity of 30.
        AppRun.await(() -> results.goods.get(0).highinv == 48);
        assertEquals("库存调整成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.texts(HomeTest.row(results.swipeTarget, 0))
                .containsAll(asList("库存下限：12", "库存上限：48", "当前库存：20", "建议数量：30")));
    }

    /** A frame of the camera's preview size (NV21) showing the code as a Code 128 barcode. */
    private static byte[] frame(Camera camera, String code) throws WriterException {
        // The frame follows NV21: width*height luma bytes, then width*height/2 interleaved chroma
        // bytes. At 640x480 that is 307200 + 153600 = 460800 bytes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Asks for a barcode 3/4 of the frame wide and 1/3 high, 480x160 at 640x480.
        BitMatrix bars = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, size.width * 3 / 4, size.height / 3);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 leaves the chroma bytes neutral, so only the luma plane written below carries the
        // image.
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Offsets of width/8 and height/3 centre the barcode across the frame and put it
                // in the middle third, at (80, 160) for 640x480.
                int bx = x - size.width / 8;
                int by = y - size.height / 3;
                // The bounds checks keep every pixel outside the matrix white, even if the writer
                // returns a matrix of another size than requested.
                boolean black = bx >= 0 && by >= 0 && bx < bars.getWidth() && by < bars.getHeight() && bars.get(bx, by);
                frame[y * size.width + x] = (byte) (black ? 0 : 255);
            }
        }
        return frame;
    }

    @Test
    public void aScannedBarcodeOpensItsResults() throws Exception {
        // Registers a back-facing camera with id 0 so the scanner has a camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        MainActivity main = AppRun.logInToStore("A001");
        // With the permission denied, tapping scan asks for it instead of opening the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        HomeTest.home(main).getView().findViewById(R.id.iv_scan).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Exactly one permission, the camera, is asked for.
        assertEquals(asList(Manifest.permission.CAMERA), asList(asked.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Grants it and delivers the answer by hand. Only then is ScanActivity started.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ScanActivity scan = AppRun.next(main, ScanActivity.class);
        // The preview Camera is held in a declared field named camera of b.a.a.a.j and is read by
        // reflection from the zxingview.
        java.lang.reflect.Field field = b.a.a.a.j.class.getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scan.findViewById(R.id.zxingview));
        Camera.Parameters parameters = camera.getParameters();
        // Fixes the preview size so frame() builds a buffer of the size the preview expects.
        parameters.setPreviewSize(640, 480);
        camera.setParameters(parameters);
        // Feeds the generated frame through the preview callback as if the camera had captured it.
        shadowOf(camera).invokePreviewCallback(frame(camera, "6900001000001"));
        // After decoding, the scan screen finishes itself, vibrates for 200 ms and opens the
        // results for the decoded code.
        AppRun.await(scan::isFinishing);
        Vibrator vibrator = (Vibrator) scan.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        SearchResultActivity results = loaded(AppRun.next(scan, SearchResultActivity.class));
        assertEquals(asList("可乐"), names(results));
    }

    @Test
    public void aCameraThatCannotOpenShowsCameraError() {
        // setUp cleared the camera info and none is added here, so the scanner cannot open a
        // camera.
        MainActivity main = AppRun.logInToStore("A001");
        HomeTest.home(main).getView().findViewById(R.id.iv_scan).performClick();
        ScanActivity scan = AppRun.next(main, ScanActivity.class);
        // One pass of await lets the error toast post before it is read.
        AppRun.await(() -> true);
        assertEquals(scan.getString(R.string.camera_error), ShadowToast.getTextOfLatestToast());
    }
}
