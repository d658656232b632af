/*
 * Reports the add-to-cart result from submitGoods: success and failure both show the server's
 * message as a toast, and neither touches the list or the loading indicators.
 */
package com.torsabex.management.me.quehuo;

import com.torsabex.management.bean.OrderStatusBean;
import com.torsabex.management.network.ResultSubscriber;

class OrderStatusCallback extends ResultSubscriber<OrderStatusBean> {
  final QuehuoPresenter presenter;

  OrderStatusCallback(QuehuoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFinish() {
  }

  @Override
  public void onFailure(String code, String message) {
    presenter.view.showToast(message);
  }

  @Override
  public void onSuccess(String code, String message, OrderStatusBean order) {
    presenter.view.showToast(message);
  }
}
