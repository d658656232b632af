/*
 * Handles the reply to deleteItem's request. The server message is toasted either way, and
 * onDeleteSuccess is called only on success.
 */
package com.torsabex.management.cart;

import com.torsabex.management.bean.HttpResult;
import com.torsabex.management.network.ResultSubscriber;

class ClearCartCallback extends ResultSubscriber<HttpResult> {
    final CartPresenter presenter;

    ClearCartCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * deleteItem shows no loading indicator, so there is nothing to hide here.
     */
    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String httpCode, String message) {
        presenter.view.showToast(message);
    }

    @Override
    public void onSuccess(String httpCode, String message, HttpResult datas) {
        presenter.view.showToast(message);
        presenter.view.onDeleteSuccess();
    }
}
