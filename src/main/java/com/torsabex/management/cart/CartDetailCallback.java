package com.torsabex.management.cart;

import com.torsabex.management.bean.HttpResult;
import com.torsabex.management.network.ResultSubscriber;

/**
 * Result handler for loadDetail. onFinish hides the loading indicator that loadDetail shows.
 */
class CartDetailCallback extends ResultSubscriber<HttpResult> {
    final CartDetailPresenter presenter;

    CartDetailCallback(CartDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        presenter.view.hideLoading();
    }

    @Override
    public void onFailure(String httpCode, String message) {
        presenter.view.showToast(message);
    }

    @Override
    public void onSuccess(String httpCode, String message, HttpResult o) {
        // The server message is shown first, then the view is told the cart changed.
        presenter.view.showToast(message);
        presenter.view.onCartChanged();
    }
}
