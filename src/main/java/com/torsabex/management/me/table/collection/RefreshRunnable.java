/*
 * Turns on refreshing when posted from onCreate, which starts the first order load through
 * onRefresh.
 */
package com.torsabex.management.me.table.collection;

class RefreshRunnable implements Runnable {
    final OrderCollectionActivity activity;

    RefreshRunnable(OrderCollectionActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        activity.swipeToLoadLayout.setRefreshing(true);
    }
}
