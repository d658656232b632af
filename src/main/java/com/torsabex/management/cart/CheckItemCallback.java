/*
 * Delivers a single-item check result to the CartView. On success it passes the response data, and
 * on failure it shows the message as a toast.
 */
package com.torsabex.management.cart;

import com.torsabex.management.network.ResultSubscriber;

class CheckItemCallback extends ResultSubscriber<String> {
    final CartPresenter presenter;

    CheckItemCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.view.showToast(msg);
    }

    @Override
    public void onSuccess(String code, String msg, String data) {
        presenter.view.showItemCheckResult(data);
    }
}
