/*
 * Handles the stock-adjust response: both outcomes show the server message as a toast, and success
 * also passes the result bean to the view.
 */
package com.torsabex.management.home.detail;

import com.torsabex.management.bean.StockAdjustBean;
import com.torsabex.management.network.ResultSubscriber;

class StockAdjustCallback extends ResultSubscriber<StockAdjustBean> {
    final GoodsDetailPresenter presenter;

    StockAdjustCallback(GoodsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Unlike the add-to-cart callback, this does not call hideLoading.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.view.showToast(msg);
    }

    @Override
    public void onSuccess(String code, String msg, StockAdjustBean data) {
        presenter.view.showToast(msg);
        presenter.view.showStockAdjustResult(data);
    }
}
