/*
 * Positive-button handler of the order-type dialog; orderType 1 submits at once, and any other
 * value opens the no-approval warning, whose own confirm submits instead.
 */
package com.torsabex.management.cart;

import android.content.DialogInterface;

class OrderTypeConfirmListener implements DialogInterface.OnClickListener {
    final IndentDetailActivity activity;

    OrderTypeConfirmListener(IndentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        if (activity.orderType == 1) {
            activity.presenter.submitOrder(activity.orderType);
        } else {
            activity.showNoApprovalDialog();
        }
    }
}
