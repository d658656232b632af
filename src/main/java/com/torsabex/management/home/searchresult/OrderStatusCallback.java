/*
 * Routes the reply to an add-to-cart request to the presenter's view, showing the returned cart
 * status on success and a toast on failure.
 */
package com.torsabex.management.home.searchresult;

import com.torsabex.management.bean.OrderStatusBean;
import com.torsabex.management.network.ResultSubscriber;

class OrderStatusCallback extends ResultSubscriber<OrderStatusBean> {

    final SearchResultPresenter presenter;

    OrderStatusCallback(SearchResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        // Hiding the loading indicator is done here rather than in the success or failure
        // handlers.
        presenter.view.hideLoading();
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.view.showToast(msg);
    }

    @Override
    public void onSuccess(String code, String msg, OrderStatusBean data) {
        presenter.view.showOrderStatus(data);
    }
}
