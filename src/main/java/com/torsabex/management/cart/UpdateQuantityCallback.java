package com.torsabex.management.cart;

import com.torsabex.management.network.ResultSubscriber;

class UpdateQuantityCallback extends ResultSubscriber<String> {
    final CartPresenter presenter;

    UpdateQuantityCallback(CartPresenter presenter) {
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
        // Hands the raw result string to the view. The server message is not shown on success.
        presenter.view.showQuantityResult(s2);
    }
}
