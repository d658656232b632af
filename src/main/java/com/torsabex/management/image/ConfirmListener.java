/*
 * Turns a dialog button click into DialogUtil.ConfirmCallback.onConfirm, ignoring the dialog and
 * the button id. It is attached only to positive buttons.
 */
package com.torsabex.management.image;

import android.content.DialogInterface;

final class ConfirmListener implements DialogInterface.OnClickListener {
    final DialogUtil.ConfirmCallback callback;

    ConfirmListener(DialogUtil.ConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onConfirm();
    }
}
