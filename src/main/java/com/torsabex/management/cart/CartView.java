/*
 * Defines what the cart screen must implement so the cart callbacks can deliver the list, check
 * results, order status, load errors and delete success.
 */
package com.torsabex.management.cart;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.OrderStatusBean;
import com.torsabex.management.bean.ShoppingCartBean;

import java.util.List;

public interface CartView extends BaseView {

    void showOrderStatus(OrderStatusBean orderStatusBean);

    void showCheckAllResult(String state);

    void showItemCheckResult(String state);

    void showCartList(List<ShoppingCartBean> shoppingCartBeans);

    void resetOrderStatus();

    void showLoadError();

    void onDeleteSuccess();
}
