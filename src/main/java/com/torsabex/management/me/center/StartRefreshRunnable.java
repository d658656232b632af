/*
 * Posted task that puts the order center's swipe layout into its refreshing state.
 */
package com.torsabex.management.me.center;

class StartRefreshRunnable implements Runnable {
    final OrderCenterActivity activity;

    StartRefreshRunnable(OrderCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.swipeToLoadLayout.setRefreshing(true);
    }
}
