/*
 * On each CartBean posted on RxBus, puts ExhibitStoreActivity's swipe layout back into refreshing;
 * the activity must have its swipeToLoadLayout bound.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.image.RxSubscriber;
import com.torsabex.management.model.CartBean;

class ExhibitRefreshSubscriber extends RxSubscriber<CartBean> {

    final ExhibitStoreActivity activity;

    ExhibitRefreshSubscriber(ExhibitStoreActivity exhibitStoreActivity) {
        this.activity = exhibitStoreActivity;
    }

    @Override
    protected void onEvent(CartBean cartBean) {
        activity.swipeToLoadLayout.setRefreshing(true);
    }
}
