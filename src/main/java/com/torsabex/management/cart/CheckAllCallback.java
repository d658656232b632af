/*
 * Answers a checkAll request through CartPresenter's view. The response code is ignored in both
 * outcomes.
 */
package com.torsabex.management.cart;

import com.torsabex.management.network.ResultSubscriber;

/**
 * Result handler for checkAll. A failure toasts the message, and success passes the raw string on.
 */
class CheckAllCallback extends ResultSubscriber<String> {
    final CartPresenter presenter;

    CheckAllCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Left empty: nothing is undone when the request ends, unlike SubmitOrderCallback, which hides
     * a loading indicator here.
     */
    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.view.showToast(msg);
    }

    @Override
    public void onSuccess(String code, String msg, String data) {
        // data reaches the view unparsed, so interpreting it is left to the view.
        presenter.view.showCheckAllResult(data);
    }
}
