/*
 * Loads the lines of one order for the detail screen, answering through OrderDetailCallback.
 */
package com.torsabex.management.me.center.detail;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    protected OrderDetailPresenter(OrderDetailView view) {
        super(view);
    }

    /**
     * 加载订单详情
     */
    public void loadOrderDetail(String orderId) {
        // Sends the current account's user id and the current store's id rather than the session
        // token.
        subscribe(api.getOrderDetail(
                AppState.account.userId, AppState.store.storeid,orderId), new OrderDetailCallback(this));
    }

}
