/*
 * Drives the app through Robolectric: launch builds and sets up an activity, and next waits for
 * the intent an activity started, then launches the expected class from it. await idles the main
 * looper until a condition holds or ten seconds pass. logInToStore chains these from the launcher
 * to MainActivity, and texts collects visible text for output. Every wait polls every 20 ms and
 * fails with an AssertionError on timeout.
 */
package com.torsabex.management;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torsabex.management.login.LoginActivity;
import com.torsabex.management.login.StoreActivity;
import com.torsabex.stub.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app as a user would: from its launcher, against the stand-in server, screen by screen. */
public class AppRun {

    /** The stand-in server with its seed state, the app's address setting pointed at it. */
    public static BackendServer server() {
        // Returns the shared instance after reset, so every caller starts from the same seed data.
        // An IOException from either call becomes an unchecked IllegalStateException.
        try {
            BackendServer server = BackendServer.shared();
            server.reset();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the returned activity is
        // already showing.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen that the activity started last, brought up as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 10000;
        // peek leaves the intent queued. Each pass idles the looper once through await with an
        // always-true condition, so pending answers can start a screen, and the loop gives up
        // after ten seconds.
        while (Shadows.shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            await(() -> true);
            sleep();
        }
        // getNext takes the intent off the queue, so a second call to next waits for a new one.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was started from " + from.getClass().getSimpleName());
        }
        // Compares class names, so a start of any other screen fails here. Example: StoreActivity
        // is expected but MainActivity was started.
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return launch(expected, intent);
    }

    /**
     * From the launcher as a user: agrees, logs in as 1001 (password 123456, both permissions
     * granted) and picks the store with that storecode; answers the main screen.
     */
    public static MainActivity logInToStore(String storecode) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so permission checks made by the screens pass without a prompt.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginActivity login = next(launch(StartActivity.class, null), LoginActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The agreement is accepted only when the latest dialog is a support AlertDialog that is
        // showing. Otherwise the login goes on directly.
        if (agreement instanceof AlertDialog && agreement.isShowing()) {
            ((AlertDialog) agreement).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> !agreement.isShowing());
        }
        ((TextView) login.findViewById(R.id.et_name)).setText("1001");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        StoreActivity stores = next(login, StoreActivity.class);
        RecyclerView list = stores.findViewById(R.id.rv_store);
        // The store list comes from the server, so waiting for at least one row gives the filter
        // below data to narrow.
        await(() -> list.getAdapter().getItemCount() > 0);
        ((TextView) stores.findViewById(R.id.et_search)).setText(storecode);
        // Setting the search text runs the filter. The wait expects exactly one match, so a
        // storecode that matches two stores times out.
        await(() -> list.getAdapter().getItemCount() == 1);
        // measure and layout create the RecyclerView's child views, without which getChildAt(0)
        // would have no row to click. 1000 by 1000 pixels gives room for the one row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        return next(stores, MainActivity.class);
    }

    /** Lets the server's answers reach the main thread until the condition holds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idle runs every task already queued on the main looper, which is where answers
            // posted from the network reach the app.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that holds at the deadline still
            // succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt ends the run as a failure instead of continuing to poll.
            throw new AssertionError(e);
        }
    }

    /** Every text that the view shows, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is invisible or gone contributes nothing, and neither do its children,
        // because the recursion stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped. Buttons and edit fields count too, since they are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first with children in index order, so a parent's text comes before its
                // children's texts.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
