/*
 * On success it hands the store list to the view; on failure it shows the server message and calls
 * onRequestFailed. onFinish hides the loading indicator that loadStores showed.
 */
package com.torsabex.management.me.table.recent;

import com.torsabex.management.bean.StoreBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class StoreListCallback extends ResultSubscriber<List<StoreBean>> {
	final RecentOrderPresenter presenter;

	StoreListCallback(RecentOrderPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onFinish() {
		presenter.view.hideLoading();
	}

	@Override
	public void onFailure(String code, String msg) {
		presenter.view.showToast(msg);
		presenter.view.onRequestFailed();
	}

	@Override
	public void onSuccess(String code, String msg, List<StoreBean> result) {
		presenter.view.showStores(result);
	} 
}
