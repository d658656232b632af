/*
 * Handles the reply to a cart quantity update. On success the view shows the returned order
 * status; on failure it toasts the message and resets the order status.
 */
package com.torsabex.management.cart;

import com.torsabex.management.bean.OrderStatusBean;
import com.torsabex.management.network.ResultSubscriber;

class OrderStatusCallback extends ResultSubscriber<OrderStatusBean> {
    final CartPresenter presenter;

    OrderStatusCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.view.showToast(msg);
        presenter.view.resetOrderStatus();
    }

    @Override
    public void onSuccess(String code, String msg, OrderStatusBean orderStatusBean) {
        presenter.view.showOrderStatus(orderStatusBean);
    }
}
