/*
 * Handles the order request's result: success passes the list to showOrders and failure passes the
 * message to showToast, and in the activity both stop the refresh indicator.
 */
package com.torsabex.management.me.table.collection;

import com.torsabex.management.bean.OrderCollectionBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class OrdersCallback extends ResultSubscriber<List<OrderCollectionBean>> {
    final OrderCollectionPresenter presenter;

    OrdersCallback(OrderCollectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(String errCode, String msg) {
        presenter.view.showToast(msg);
    }

    @Override
    public void onSuccess(String msg, String code, List<OrderCollectionBean> data) {
        presenter.view.showOrders(data);
    }
}
