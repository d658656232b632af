/*
 * Positive-button handler of the no-approval warning dialog; it submits the order with the
 * activity's current orderType, which is 2 whenever this dialog is shown.
 */
package com.torsabex.management.cart;

import android.content.DialogInterface;

class ApprovalConfirmListener implements DialogInterface.OnClickListener {
    final IndentDetailActivity activity;

    ApprovalConfirmListener(IndentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.submitOrder(activity.orderType);
    }
}
