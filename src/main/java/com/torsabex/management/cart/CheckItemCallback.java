package com.torsabex.management.cart;

import com.torsabex.management.network.ResultSubscriber;

/**
 * Result handler for checkAll. A failure toasts the message, and success passes the raw string on.
 */
class CheckItemCallback extends ResultSubscriber<String> {
    final CartPresenter presenter;

    CheckItemCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String s, String s1) {
        presenter.view.showToast(s1);
    }

    @Override
    public void onSuccess(String s, String s1, String s2) {
        presenter.view.showCheckResult(s2);
    }
}
