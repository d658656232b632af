/*
 * Callbacks that the presenter's result handlers call, one for the store list and one for order
 * summaries; failures use showToast from BaseView.
 */
package com.torsabex.management.me.table.collection;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.OrderCollectionBean;
import com.torsabex.management.bean.StoreBean;

import java.util.List;

public interface OrderCollectionView extends BaseView {
    void showStores(List<StoreBean> storeBeens);
    void showOrders(List<OrderCollectionBean> orders);
}
