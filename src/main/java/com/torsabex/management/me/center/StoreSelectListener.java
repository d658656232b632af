/*
 * Applies a store picked from the store dialog and reloads the orders.
 */
package com.torsabex.management.me.center;

import android.content.DialogInterface;

import com.torsabex.management.bean.StoreBean;

class StoreSelectListener implements DialogInterface.OnClickListener {
    final OrderCenterActivity activity;

    StoreSelectListener(OrderCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.tvStore.setText(activity.storeNames[which]);
        // The dialog index selects from both storeNames and stores, so the two must list stores in
        // the same order.
        activity.storeCode = activity.stores.get(which).storeid;
        activity.swipeToLoadLayout.setRefreshing(true);
    }
}
