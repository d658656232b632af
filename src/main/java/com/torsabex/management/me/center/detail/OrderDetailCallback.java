package com.torsabex.management.me.center.detail;

import com.torsabex.management.bean.OrderDetailBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

/**
 * Receives the order detail result and passes the lines to the detail view, showing the server
 * message as a toast on failure.
 */
class OrderDetailCallback extends ResultSubscriber<List<OrderDetailBean>> {

    final OrderDetailPresenter presenter;

    OrderDetailCallback(OrderDetailPresenter presenter) {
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
    public void onSuccess(String code, String message, List<OrderDetailBean> details) {
        presenter.view.showDetails(details);
    }

}
