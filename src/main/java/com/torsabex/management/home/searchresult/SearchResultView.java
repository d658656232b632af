/*
 * Callbacks the presenter's result handlers use to give the search screen its goods pages, load
 * failures, cart status and stock changes.
 */
package com.torsabex.management.home.searchresult;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.GoodsBean;
import com.torsabex.management.bean.OrderStatusBean;
import com.torsabex.management.bean.StockAdjustBean;

import java.util.List;

public interface SearchResultView extends BaseView {

    void showOrderStatus(OrderStatusBean bean);

    void showStockAdjust(StockAdjustBean bean);

    void onLoadFailed();

    void showGoods(List<GoodsBean> goods);

}
