/*
 * Positive-button handler for the amount dialog. It parses the typed quantity and reports values
 * from 1 to 50 directly. A value above 50 opens a confirmation dialog, and that dialog reports the
 * same number only if the user confirms. Empty input, zero and negative values are dropped
 * silently.
 */
package com.torsabex.management.image;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

final class AmountConfirmListener implements DialogInterface.OnClickListener {
    final EditText input;
    final DialogUtil.AmountCallback callback;
    final Context context;
    final String goodsName;
    final String baseAmount;

    AmountConfirmListener(EditText input, DialogUtil.AmountCallback callback, Context context, String goodsName, String baseAmount) {
        this.input = input;
        this.callback = callback;
        this.context = context;
        this.goodsName = goodsName;
        this.baseAmount = baseAmount;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String value = input.getText().toString();
        if (value.isEmpty())
            return;
        // parseInt throws NumberFormatException on non-numeric text or on values outside the int
        // range. Example: 30 goes straight to the callback; 120 opens showQuantityDialog first.
        int quantity = Integer.parseInt(value);
        if (quantity > 0 && quantity <= 50)
            callback.onAmountEntered(quantity);
        if (quantity > 50) {
            DialogUtil.showQuantityDialog(context, goodsName, baseAmount, quantity, callback);
        }
    }
}
