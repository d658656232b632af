/*
 * Delivers the recent-orders response to the presenter's view. On success it replaces the shown
 * orders; on failure it shows the server message as a toast and then calls onRequestFailed.
 */
package com.torsabex.management.me.table.recent;

import com.torsabex.management.bean.RecentOrderBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class RecentOrderCallback extends ResultSubscriber<List<RecentOrderBean>> {
	final RecentOrderPresenter presenter;

	RecentOrderCallback(RecentOrderPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * loadOrders never calls showLoading, so there is nothing to hide here.
	 */
	@Override
	public void onFinish() {}

	@Override
	public void onFailure(String code, String msg) {
		presenter.view.showToast(msg);
		presenter.view.onRequestFailed();
	}

	@Override
	public void onSuccess(String code, String msg, List<RecentOrderBean> result) {
		presenter.view.showOrders(result);
	} 
}
