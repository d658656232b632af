/*
 * Delivers the result of a goods list request to the presenter's view, and is created fresh by
 * each HomePresenter.loadGoods call.
 */
package com.torsabex.management.home;

import com.torsabex.management.bean.GoodsBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class GoodsListCallback extends ResultSubscriber<List<GoodsBean>> {

    final HomePresenter presenter;

    GoodsListCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The loading indicator is hidden on finish. Failure additionally shows the message and calls
     * onLoadFailed.
     */
    @Override public void onFinish() {
        presenter.view.hideLoading();
    }

    @Override public void onFailure(String code, String message) {
        presenter.view.showToast(message);
        presenter.view.onLoadFailed();
    }

    @Override public void onSuccess(String code, String message, List<GoodsBean> data) {
        // The list goes to the view exactly as received, with no copy, filtering or null check.
        presenter.view.showGoods(data);
    }
}
