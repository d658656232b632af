/*
 * Runs a single Robolectric test as a program: main hands this class to JUnitCore, prints each
 * failure's trace and exits with 0 or 1. The test resets the shared BackendServer, starts
 * StartActivity, follows it to LoginActivity, and prints and draws that screen together with any
 * dialog shown over it.
 */
package com.torsabex.management;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.torsabex.management.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start: runs the app in Robolectric from its launcher against the stand-in server, prints the
 * screen it reaches and the texts it shows, and writes a picture of it to target/start-screen.png.
 * Run with `mvn -q test-compile exec:java`; not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The exit status lets a calling script tell a failed run from a good one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws IOException {
        // AppRun.server resets the shared server before its address is printed, so each run starts
        // from the seed state.
        System.out.println("server: " + AppRun.server().address());
        Activity start = AppRun.launch(StartActivity.class, null);
        Activity screen = AppRun.next(start, LoginActivity.class);
        View root = screen.getWindow().getDecorView();
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts: " + AppRun.texts(root));
        // getLatestDialog gives the last dialog shown, which may be null or already dismissed, so
        // both checks are needed here and again below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + AppRun.texts(dialog.getWindow().getDecorView()));
        }
        // createBitmap throws if the decor view has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            Canvas canvas = new Canvas(bitmap);
            // Centres the dialog over the screen. Example: a 1080-wide root and a 900-wide dialog
            // give an offset of 90 pixels.
            canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }
}
