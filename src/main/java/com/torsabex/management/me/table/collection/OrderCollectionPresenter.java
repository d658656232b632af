/*
 * Starts the screen's two requests with the session token from AppState. Each request goes to
 * subscribe with a callback that reports the result back to the view.
 */
package com.torsabex.management.me.table.collection;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class OrderCollectionPresenter extends BasePresenter<OrderCollectionView> {

    protected OrderCollectionPresenter(OrderCollectionView view) {
        super(view);
    }

    public void loadOrders(String storeId, long startTime, long endTime) {
        // The times are epoch seconds; the all-stores entry sends an empty storeId.
        subscribe(api.getStoreCycleStock(AppState.sessionToken, storeId, startTime, endTime), new OrdersCallback(this));
    }

    public void loadStores() {
        subscribe(api.getStoreList(AppState.sessionToken), new StoresCallback(this));
    }
}
