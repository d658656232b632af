/*
 * Helpers shared by the report tests. server() refills the BackendServer's orders with four fixed
 * orders dated back from TODAY. centre() logs in to store A001 and walks from the main screen to
 * the reports centre, and open() taps a centre tile to reach a report screen. rows() lays a
 * RecyclerView out so its row texts can be read, and choose() taps an entry of the latest list
 * dialog. Tests call server() first, then centre() or open(), then rows() and choose() on the
 * screens they reach.
 */
package com.torsabex.management.me.table;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torsabex.management.AppRun;
import com.torsabex.management.MainActivity;
import com.torsabex.management.R;
import com.torsabex.stub.BackendServer;

import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

/** The reports' tests: the way in from the launcher, their orders, rows and dialog picks. */
public class Reports {

    /**
     * Fixed to GMT+8 rather than the machine's zone, so the day counted as today does not shift
     * with where the tests run.
     */
    public static final LocalDate TODAY = LocalDate.now(ZoneId.of("GMT+8"));

    /** The stand-in server, its orders replaced by some filed days before today (at noon, UTC+8). */
    public static BackendServer server() {
        BackendServer server = AppRun.server();
        JsonArray orders = server.list("orders");
        // Empties the JsonArray that list() returned in place, one element at a time, so anything
        // else holding that array sees only the new orders.
        while (orders.size() > 0) {
            orders.remove(0);
        }
        // A001 has 10.00 and 15.00 within 20 days plus 100.00 at 40 days, B003 has 10.00, and A002
        // has none. The tests rely on these figures, for example 25.0 for A001 over 30 days and
        // 125.0 over 45.
        orders.add(order("s01", "A001", 2, 2.5, 4));      // 10.00
        orders.add(order("s01", "A001", 20, 3.0, 5));     // 15.00
        orders.add(order("s01", "A001", 40, 100, 1));     // out of the last 30 days
        orders.add(order("s03", "B003", 5, 1.25, 8));     // 10.00
        return server;
    }

    /**
     * Builds the order as JSON text. uuid is the store plus daysAgo (s01 and 2 give s012), so two
     * orders of one store on the same day would share a uuid. fildate is the ISO date of TODAY
     * minus daysAgo followed by 12:00:00. Prices and quantities use Java's double formatting, so
     * qty 4 is written as 4.0.
     */
    private static JsonObject order(String store, String code, int daysAgo, double pric, double qty) {
        return new JsonParser().parse("{\"uuid\":\"" + store + daysAgo + "\",\"userid\":\"u1001\",\"storeid\":\"" + store
                + "\",\"storecode\":\"" + code + "\",\"fildate\":\"" + TODAY.minusDays(daysAgo) + " 12:00:00\",\"state\":\"1\""
                + ",\"applytype\":1,\"lines\":[{\"gid\":\"g001\",\"pric\":" + pric + ",\"qty\":" + qty + "}]}")
                .getAsJsonObject();
    }

    /** From the launcher: log in to A001, me tab, reports. */
    public static TableCenterActivity centre() {
        MainActivity main = AppRun.logInToStore("A001");
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(2);
        AppRun.await(() -> main.findViewById(R.id.rv_my_baobiao) != null);
        main.findViewById(R.id.rv_my_baobiao).performClick();
        return AppRun.next(main, TableCenterActivity.class);
    }

    /** Taps the centre's tile of that name. */
    public static <T extends Activity> T open(TableCenterActivity centre, String tile, Class<T> screen) {
        RecyclerView tiles = centre.swipeTarget;
        // Lays the tiles out first. Without this, getChildCount() would be 0 and no tile would be
        // tapped.
        rows(tiles);
        // Clicks every child whose texts contain the name, not only the first. If none matches,
        // nothing is clicked.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            if (AppRun.texts(tiles.getChildAt(i)).contains(tile)) {
                tiles.getChildAt(i).performClick();
            }
        }
        return AppRun.next(centre, screen);
    }

    public static <T extends Activity> T open(String tile, Class<T> screen) {
        return open(centre(), tile, screen);
    }

    /** The texts of the list's rows. */
    public static List<String> rows(RecyclerView list) {
        // measure and then layout into a 1000 by 4000 box make the RecyclerView bind its rows.
        // Only rows that fit in that height are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return AppRun.texts(list);
    }

    /** Taps an item of the list dialog showing last. */
    public static void choose(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be a platform or a support-library AlertDialog. Any other type
        // makes the cast throw ClassCastException.
        ListView items = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getListView()
                : ((android.support.v7.app.AlertDialog) dialog).getListView();
        // performItemClick needs a row view, so one is built from the adapter for that position.
        // The position also serves as the id.
        items.performItemClick(items.getAdapter().getView(which, null, items), which, which);
        AppRun.await(() -> true);
    }
}
