/*
 * Runs on the main thread to show text in ToastUtil's single shared Toast. It creates the Toast on
 * first use and reuses it afterwards, so a new message replaces the one showing. The toast is
 * always centered.
 */
package com.torsabex.management.image;

import android.view.Gravity;
import android.widget.Toast;

class ToastRunnable implements Runnable {
    final ToastUtil util;
    final String message;
    final int duration;

    ToastRunnable(ToastUtil util, String message, int duration) {
        this.util = util;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (util.toast == null) {
            util.toast = Toast.makeText(ToastUtil
                    .appContext, message, duration);
        } else {
            util.toast.setText(message);
            util.toast.setDuration(duration);
        }
        util.toast.setGravity(Gravity.CENTER, 0, 0);
        util.toast.show();
    }
}
