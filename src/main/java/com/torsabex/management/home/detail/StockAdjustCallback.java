package com.torsabex.management.home.detail;

import com.torsabex.management.bean.StockAdjustBean;
import com.torsabex.management.network.ResultSubscriber;

/**
 * Handles the response to adjustStock. Success shows the server's message first, then passes the
 * result to the view.
 */
class StockAdjustCallback extends ResultSubscriber<StockAdjustBean> {
    final GoodsDetailPresenter presenter;

    StockAdjustCallback(GoodsDetailPresenter object) {
        presenter = object;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(String s, String msg) {
        presenter.view.showToast(msg);
    }

    @Override
    public void onSuccess(String s, String msg, StockAdjustBean o) {
        presenter.view.showToast(msg);
        presenter.view.showStockAdjustResult(o);
    }
}
