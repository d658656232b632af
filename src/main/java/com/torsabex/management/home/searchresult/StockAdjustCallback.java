/*
 * Handles the reply to a stock-adjust request, showing the server's message on both success and
 * failure and, on success, passing the new stock values to the view.
 */
package com.torsabex.management.home.searchresult;

import com.torsabex.management.bean.StockAdjustBean;
import com.torsabex.management.network.ResultSubscriber;

class StockAdjustCallback extends ResultSubscriber<StockAdjustBean> {

    final SearchResultPresenter presenter;

    StockAdjustCallback(SearchResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.view.showToast(msg);
    }

    @Override
    public void onSuccess(String code, String msg, StockAdjustBean data) {
        // On success, the server's message is shown as a toast before the row is updated.
        presenter.view.showToast(msg);
        presenter.view.showStockAdjust(data);
    }
}
