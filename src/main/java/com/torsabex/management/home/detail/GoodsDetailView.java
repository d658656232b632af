/*
 * Callbacks that the response handlers use to give the detail screen a cart result or a
 * stock-adjust result.
 */
package com.torsabex.management.home.detail;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.OrderStatusBean;
import com.torsabex.management.bean.StockAdjustBean;

public interface GoodsDetailView extends BaseView {

    void showOrderStatus(OrderStatusBean status);

    void showStockAdjustResult(StockAdjustBean bean);
}
