/*
 * Single-choice handler that maps the tapped index to orderType, so index 0 gives 1 (approval
 * needed) and index 1 gives 2.
 */
package com.torsabex.management.cart;

import android.content.DialogInterface;

class OrderTypeChoiceListener implements DialogInterface.OnClickListener {
    final IndentDetailActivity activity;

    OrderTypeChoiceListener(IndentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.orderType = which + 1;
    }
}
