/*
 * Runs on the main thread to show a string resource in ToastUtil's single shared Toast. It creates
 * the Toast on first use and reuses it afterwards, so a new message replaces the one showing. The
 * toast is always centered.
 */
package com.torsabex.management.image;

import android.view.Gravity;
import android.widget.Toast;

class ToastResRunnable implements Runnable {
    final ToastUtil util;
    final int resId;
    final int duration;

    ToastResRunnable(ToastUtil util, int resId, int duration) {
        this.util = util;
        this.resId = resId;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (util.toast == null) {
            util.toast = Toast.makeText(ToastUtil
                    .appContext, resId, duration);
        } else {
            util.toast.setText(resId);
            util.toast.setDuration(duration);
        }
        util.toast.setGravity(Gravity.CENTER, 0, 0);
        util.toast.show();
    }
}
