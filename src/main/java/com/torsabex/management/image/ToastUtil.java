/*
 * Singleton that shows short, centered toasts from any thread by posting runnables to the main
 * looper. All runnables share one Toast, so each message replaces the last. init must run first,
 * as the application does in onCreate; otherwise show throws NullPointerException. Null or empty
 * text is ignored, while resource ids are not checked.
 */
package com.torsabex.management.image;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {
    private static volatile ToastUtil instance;
    public static Context appContext;
    /**
     * Created and reused only inside runnables that run on the main thread.
     */
    Toast toast = null;
    /**
     * Bound to the main looper so that posting from a background thread still shows the toast on
     * the UI thread.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    public static void ensureInit() {
        if (appContext == null) {
            throw new NullPointerException(
                    "Must initial call ToastUtil.init(Context context)" +
                            "in your<? extends Application class>");
        }
    }

    private void showText(String message, int duration) {
        ensureInit();
        if (TextUtils.isEmpty(message)) {
            return;
        }

        handler.post(new ToastRunnable(this, message, duration));
    }

    private void showResource(int resId, int duration) {
        ensureInit();
        handler.post(new ToastResRunnable(this, resId, duration));
    }

    public static void init(Context context) {
        // Keeping the application context means the static field never holds an activity.
        appContext = context.getApplicationContext();
    }

    public static ToastUtil getInstance() {
        if (instance == null) {
            synchronized (ToastUtil.class) {
                if (instance == null) {
                    instance = new ToastUtil();
                }
            }
        }
        return instance;
    }

    public void show(int resId) {
        showResource(resId, Toast.LENGTH_SHORT);
    }

    public void show(String message) {
        showText(message, Toast.LENGTH_SHORT);
    }
}
