/*
 * Puts the fragment's swipe layout into its refreshing state whenever an order event arrives. The
 * event's contents are not read.
 */
package com.torsabex.management.home;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.image.RxSubscriber;
import com.torsabex.management.model.OrderBean2;

class RefreshListener extends RxSubscriber<OrderBean2> {

    final HomeFragment fragment;

    RefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override protected void onEvent(OrderBean2 orderBean) {
        SwipeToLoadLayout swipeLayout = fragment.swipeLayout;
        // When the fragment has no swipe layout, the event is dropped without effect.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(true);
        }
    }
}
