/*
 * Positive-button handler of the quantity confirmation dialog. It passes the quantity captured at
 * construction, which may exceed 50, to the callback with no further range check.
 */
package com.torsabex.management.image;

import android.content.DialogInterface;

final class QuantityConfirmListener implements DialogInterface.OnClickListener {
    final DialogUtil.AmountCallback callback;
    final int quantity;

    QuantityConfirmListener(DialogUtil.AmountCallback callback, int quantity) {
        this.callback = callback;
        this.quantity = quantity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onAmountEntered(quantity);
    }
}
