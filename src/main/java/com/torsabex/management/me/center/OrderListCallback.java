/*
 * Receives the order list result and passes it to the order center view, showing the server
 * message as a toast on failure; nothing else runs on finish.
 */
package com.torsabex.management.me.center;

import com.torsabex.management.bean.OrderBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class OrderListCallback extends ResultSubscriber<List<OrderBean>> {

    final OrderCenterPresenter presenter;

    OrderListCallback(OrderCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String code, String message) {
        presenter.view.showToast(message);
    }

    @Override
    public void onSuccess(String code, String message, List<OrderBean> orders) {
        presenter.view.showOrders(orders);
    }

}
