/*
 * The presenter's callbacks use these methods to report the cart order status, a page of goods, a
 * goods load failure, and the sub and main type lists.
 */
package com.torsabex.management.home;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.GoodsBean;
import com.torsabex.management.bean.GoodsTypeBean;
import com.torsabex.management.bean.OrderStatusBean;

import java.util.List;

public interface HomeView extends BaseView {

    void showOrderStatus(OrderStatusBean orderStatusBean);

    void showGoods(List<GoodsBean> data);

    void onLoadFailed();

    void showSubTypes(List<GoodsTypeBean> goodsTypes);

    void showMainTypes(List<GoodsTypeBean> mainTypes);
}
