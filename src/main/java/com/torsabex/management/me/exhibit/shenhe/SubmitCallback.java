/*
 * Handles the review submit response. A failure shows errorMsg as a toast. A success shows the
 * server message, then calls onSubmitSuccess, which closes the screen.
 */
package com.torsabex.management.me.exhibit.shenhe;

import com.torsabex.management.bean.HttpResult;
import com.torsabex.management.network.ResultSubscriber;

class SubmitCallback extends ResultSubscriber<HttpResult> {
    final ExhibitShenhePresenter presenter;

    SubmitCallback(ExhibitShenhePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * No extra work is needed when the request ends.
     */
    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String error, String errorMsg) {
        presenter.view.showToast(errorMsg);
    }

    @Override
    public void onSuccess(String code, String msg, HttpResult httpResult) {
        // The toast is shown before onSubmitSuccess finishes the activity.
        presenter.view.showToast(msg);
        presenter.view.onSubmitSuccess();
    }
}
