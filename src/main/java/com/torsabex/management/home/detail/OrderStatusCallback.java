/*
 * Routes the add-to-cart response to the presenter's view.
 */
package com.torsabex.management.home.detail;

import com.torsabex.management.bean.OrderStatusBean;
import com.torsabex.management.network.ResultSubscriber;

/**
 * Handles the response to addToCart. A failure shows the server's message as a toast.
 */
class OrderStatusCallback extends ResultSubscriber<OrderStatusBean> {
    final GoodsDetailPresenter presenter;

    OrderStatusCallback(GoodsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This callback hides loading in onFinish, while the stock-adjust callback leaves its onFinish
     * empty.
     */
    @Override
    public void onFinish() {
        presenter.view.hideLoading();
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.view.showToast(msg);
    }

    /**
     * The order status bean goes to the view unchanged, and the success message is not shown.
     */
    @Override
    public void onSuccess(String code, String msg, OrderStatusBean data) {
        presenter.view.showOrderStatus(data);
    }
}
