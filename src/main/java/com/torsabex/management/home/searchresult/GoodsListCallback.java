/*
 * Hands the result of one search page to the presenter's view: a list of goods on success, or a
 * toast and a failure notice on error.
 */
package com.torsabex.management.home.searchresult;

import com.torsabex.management.bean.GoodsBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class GoodsListCallback extends ResultSubscriber<List<GoodsBean>> {

    final SearchResultPresenter presenter;

    GoodsListCallback(SearchResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.view.showToast(msg);
        // onLoadFailed lets the view undo its page counter and stop both loading spinners.
        presenter.view.onLoadFailed();
    }

    @Override
    public void onSuccess(String code, String msg, List<GoodsBean> data) {
        presenter.view.showGoods(data);
    }

}
