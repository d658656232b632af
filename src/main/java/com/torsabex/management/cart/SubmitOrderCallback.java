/*
 * Turns the outcome of a submitOrder request into view updates on CartDetailPresenter. The
 * response code is ignored, and the HttpResult body is never read.
 */
package com.torsabex.management.cart;

import com.torsabex.management.bean.HttpResult;
import com.torsabex.management.network.ResultSubscriber;

/**
 * Result handler for submitOrder. onFinish hides the loading indicator that submitOrder shows.
 */
class SubmitOrderCallback extends ResultSubscriber<HttpResult> {
    final CartDetailPresenter presenter;

    SubmitOrderCallback(CartDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        presenter.view.hideLoading();
    }

    @Override
    public void onFailure(String httpCode, String message) {
        // A failure only shows the server's message. onOrderSubmitted is not called, so the view
        // is not told that anything changed.
        presenter.view.showToast(message);
    }

    @Override
    public void onSuccess(String httpCode, String message, HttpResult data) {
        // The server message is shown first, then the view is told the cart changed.
        presenter.view.showToast(message);
        presenter.view.onOrderSubmitted();
    }
}
