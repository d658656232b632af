/*
 * Applies the store chosen in the dialog, then reloads.
 */
package com.torsabex.management.me.table.collection;

import android.content.DialogInterface;

class StoreSelectListener implements DialogInterface.OnClickListener {
    final OrderCollectionActivity activity;

    StoreSelectListener(OrderCollectionActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        // which indexes storeNames and stores alike; index 0 is the all-stores entry with an empty
        // id.
        activity.tvStore.setText(activity.storeNames[which]);
        activity.storeId = activity.stores.get(which).storeid;
        activity.swipeToLoadLayout.setRefreshing(true);
    }
}
