/*
 * Starts the order center's two loads, orders for a store and time range and the list of stores,
 * each sent with the session token and answered by its own callback.
 */
package com.torsabex.management.me.center;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class OrderCenterPresenter extends BasePresenter<OrderCenterView> {

    protected OrderCenterPresenter(OrderCenterView view) {
        super(view);
    }

    /**
     * 加载订单
     */
    public void loadOrders(String storeId, long startTime, long endTime) {
        subscribe(api.getOrderList(
                AppState.sessionToken, storeId, startTime, endTime), new OrderListCallback(this));
    }

    public void loadStores() {
        subscribe(api.getStoreList(AppState.sessionToken), new StoreListCallback(this));
    }

}
