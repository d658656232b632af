/*
 * Callbacks the order center presenter uses to hand loaded orders and stores to the screen.
 */
package com.torsabex.management.me.center;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.OrderBean;
import com.torsabex.management.bean.StoreBean;

import java.util.List;

public interface OrderCenterView extends BaseView {

    void showOrders(List<OrderBean> items);

    void showStores(List<StoreBean> items);

}
