/*
 * Receives the store list result for the order center, passing the stores to the view on success
 * and the server message as a toast on failure.
 */
package com.torsabex.management.me.center;

import com.torsabex.management.bean.StoreBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class StoreListCallback extends ResultSubscriber<List<StoreBean>> {

    final OrderCenterPresenter presenter;

    StoreListCallback(OrderCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String code, String message) {
        presenter.view.showToast(message);
    }

    @Override
    public void onSuccess(String code, String message, List<StoreBean> stores) {
        presenter.view.showStores(stores);
    }

}
