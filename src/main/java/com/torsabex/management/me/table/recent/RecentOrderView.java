/*
 * Contract the presenter's callbacks use to reach RecentOrderActivity: the store list, the order
 * list, and a failure hook called after the error toast.
 */
package com.torsabex.management.me.table.recent;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.RecentOrderBean;
import com.torsabex.management.bean.StoreBean;

import java.util.List;

public interface RecentOrderView extends BaseView {
	void showStores(List<StoreBean> result);
	void showOrders(List<RecentOrderBean> result);
	void onRequestFailed();
}
