/*
 * Handles the store request's result: success hands the list to showStores, which builds the
 * dialog entries, and failure shows the message as a toast.
 */
package com.torsabex.management.me.table.collection;

import com.torsabex.management.bean.StoreBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class StoresCallback extends ResultSubscriber<List<StoreBean>> {
    final OrderCollectionPresenter presenter;

    StoresCallback(OrderCollectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(String errCode, String msg) {
        presenter.view.showToast(msg);
    }

    @Override
    public void onSuccess(String msg, String code, List<StoreBean> data) {
        presenter.view.showStores(data);
    }
}
