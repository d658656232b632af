package com.torsabex.management.home;

import com.torsabex.management.bean.OrderStatusBean;
import com.torsabex.management.network.ResultSubscriber;

/**
 * Used by HomePresenter.addToCart. Success passes the bean to the view, failure just shows
 * the message, and finish does nothing.
 */
class OrderStatusCallback extends ResultSubscriber<OrderStatusBean> {

    final HomePresenter presenter;

    OrderStatusCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onFinish() {
    }

    @Override public void onFailure(String code, String message) {
        presenter.view.showToast(message);
    }

    @Override
    public void onSuccess(String code, String message, OrderStatusBean data) {
        presenter.view.showOrderStatus(data);
    }
}
