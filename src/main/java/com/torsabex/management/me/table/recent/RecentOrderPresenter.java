/*
 * Issues the two requests of the recent-orders screen through the base presenter's api and
 * subscribe, giving each request its own callback.
 */
package com.torsabex.management.me.table.recent;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class RecentOrderPresenter extends BasePresenter<RecentOrderView> {

	protected RecentOrderPresenter(RecentOrderView view) {
		super(view);
	}

	/**
	 * 最近报单查询
	 */
	public void loadOrders(String storeId) {
		subscribe(api.getRecentOrders(AppState.account.userId, storeId),
			new RecentOrderCallback(this)
		);
	}
	/**
	 * 门店列表
	 */
	public void loadStores() {
		// Paired with hideLoading in StoreListCallback.onFinish.
		view.showLoading();
		subscribe(api.getStoreList(AppState.sessionToken),
			new StoreListCallback(this)
		);
	}
}
