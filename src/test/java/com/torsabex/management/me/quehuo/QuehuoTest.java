/*
 * Tests the shortage query screen reached through the fourth tile of the reports centre: the day's
 * list, a change of date, paging by pulling up, and adding shortage goods to the cart. setUp
 * rewrites the seed shortages of one fixed date to today, so the screen's opening date shows
 * exactly three rows, and waits for them. Tests act through the date picker, hand-built drags and
 * row buttons. They then check the adapter count, the toasts and the carts records of
 * BackendServer.
 */
package com.torsabex.management.me.quehuo;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torsabex.management.AppRun;
import com.torsabex.management.MainActivity;
import com.torsabex.management.R;
import com.torsabex.management.me.table.TableCenterActivity;
import com.torsabex.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class QuehuoTest {

    /**
     * Used to edit user, shortage and cart records before or during a test.
     */
    private BackendServer server;
    private QuehuoActivity quehuo;

    /** Dates the seed's shortages of 2026-12-15 today, then opens the shortage tile of the reports centre. */
    @Before
    public void setUp() {
        server = AppRun.server();
        // Today is formatted in the JVM's default zone.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (JsonElement e : server.list("shortages")) {
            // Only entries with that exact date string are moved; all other shortages keep their
            // dates.
            if (e.getAsJsonObject().get("date").getAsString().equals("2026-12-15")) {
                e.getAsJsonObject().addProperty("date", today);
            }
        }
        MainActivity main = AppRun.logInToStore("A001");
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(2);
        main.findViewById(R.id.rv_my_baobiao).performClick();
        TableCenterActivity tables = AppRun.next(main, TableCenterActivity.class);
        RecyclerView tiles = tables.findViewById(R.id.swipe_target);
        // The tile's label is checked before the click, so a reordered reports centre fails here
        // rather than opening another screen.
        View tile = row(tiles, 3);
        assertEquals("缺货查询", AppRun.texts(tile).get(0));
        tile.performClick();
        quehuo = AppRun.next(tables, QuehuoActivity.class);
        // Three of the seeded shortages now fall on today.
        AppRun.await(() -> quehuo.swipeTarget.getAdapter().getItemCount() == 3);
    }

    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(i);
    }

    /** Scrolls to the end of the list and drags it up, as a finger would. */
    private void pullUp() {
        View layout = quehuo.swipeToLoadLayout;
        // The list is scrolled to its last item first, so the upward drag counts as a pull at the
        // bottom.
        quehuo.swipeTarget.scrollToPosition(quehuo.swipeTarget.getAdapter().getItemCount() - 1);
        // Lets the scroll finish before the drag starts.
        AppRun.await(() -> true);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The touch starts 10 pixels above the bottom edge; the moves go 100 and then 1000 pixels
        // upward, the negative offsets below.
        float y = layout.getHeight() - 10;
        for (float[] step : new float[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, -100},
                {MotionEvent.ACTION_MOVE, -1000}, {MotionEvent.ACTION_UP, -1000}}) {
            // Every event shares time t; each is recycled once dispatched.
            MotionEvent ev = MotionEvent.obtain(t, t, (int) step[0], x, y + step[1], 0);
            layout.dispatchTouchEvent(ev);
            ev.recycle();
        }
    }

    @Test
    public void todaysShortagesThenAnotherDateByPages() {
        // The row shows name, code, and the expected, received and short quantities (24.0 − 6.0 =
        // 18.0), followed by the count controls and the cart button.
        assertEquals("[薄荷糖, 编码：6900001000013, 应到：24.0, 实到：6.0, 缺货：18.0, 6.0 * , 3, 加入购物车]",
                AppRun.texts(row(quehuo.swipeTarget, 0)).toString());

        quehuo.tvDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 11 is the twelfth month, so the screen moves to the 14th of that month; its
        // first page holds 10 rows.
        picker.updateDate(2026, 11, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await(() -> quehuo.swipeTarget.getAdapter().getItemCount() == 10);
        assertEquals("2026-12-14", quehuo.tvDate.getText().toString());

        // a later page that fails (the user is gone for a moment) is asked for again next time
        JsonObject user = server.find("users", "userId", "u1001");
        // With userId renamed, the next page request fails with the server's user-missing toast.
        user.addProperty("userId", "gone");
        pullUp();
        // The test waits until swipeToLoadLayout.e() is false and the toast has shown, so the
        // failed pull has fully ended.
        AppRun.await(() -> !quehuo.swipeToLoadLayout.e() && "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        user.addProperty("userId", "u1001");
        pullUp();
        // The same page is asked for again once the user is restored, bringing 2 more rows: 10 + 2
        // = 12.
        AppRun.await(() -> quehuo.swipeTarget.getAdapter().getItemCount() == 12);
        pullUp();
        AppRun.await(() -> !quehuo.swipeToLoadLayout.e());
        // A further pull adds nothing, so 12 is the whole list for that date.
        assertEquals(12, quehuo.swipeTarget.getAdapter().getItemCount());
    }

    @Test
    public void getPutsTheSuggestedPacksInTheCartAndTheCountATypedNumber() {
        row(quehuo.swipeTarget, 0).findViewById(R.id.tv_get_goods).performClick();
        AppRun.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // The cart now holds 18 of g013, equal to 3 × 6.0 from the row and to its shortage of
        // 18.0.
        assertEquals(18, server.find("carts", "gid", "g013").get("qty").getAsInt());

        // Clearing the earlier toast makes the next wait depend on this second add.
        ShadowToast.reset();
        row(quehuo.swipeTarget, 0).findViewById(R.id.tv_goods_order_count).performClick();
        AlertDialog amount = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog opens prefilled with the row's count of 3.
        assertEquals("3", ((EditText) amount.findViewById(R.id.et_amount)).getText().toString());
        ((EditText) amount.findViewById(R.id.et_amount)).setText("2");
        amount.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // 30 is 18 plus 12, matching the typed 2 times the row's 6.0.
        assertEquals(30, server.find("carts", "gid", "g013").get("qty").getAsInt());
    }
}
