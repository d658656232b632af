/*
 * Holds the presenter and reads its view only when a result arrives, passing either the list or
 * the failure on to that view.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.bean.ExhibitListBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

/**
 * Routes the result of the exhibit list request to the presenter's view.
 */
class ExhibitListCallback extends ResultSubscriber<List<ExhibitListBean>> {

    final ExhibitListPresenter presenter;

    ExhibitListCallback(ExhibitListPresenter exhibitListPresenter) {
        this.presenter = exhibitListPresenter;
    }

    /**
     * Nothing runs at the end; each outcome updates the view in its own callback.
     */
    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String errorCode, String message) {
        // A failure shows the message first and then the empty state.
        presenter.view.showToast(message);
        presenter.view.showEmpty();
    }

    @Override
    public void onSuccess(String code, String message, List<ExhibitListBean> exhibitListBeans) {
        presenter.view.showList(exhibitListBeans);
    }
}
