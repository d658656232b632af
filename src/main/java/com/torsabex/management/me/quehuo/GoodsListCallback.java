/*
 * Delivers one page from the goods-list request to the view; on failure it toasts the server
 * message and has the view undo its paging state.
 */
package com.torsabex.management.me.quehuo;

import com.torsabex.management.bean.QuehuoBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class GoodsListCallback extends ResultSubscriber<List<QuehuoBean>> {
  final QuehuoPresenter presenter;

  GoodsListCallback(QuehuoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFinish() {
  }

  @Override
  public void onFailure(String code, String message) {
    presenter.view.showToast(message);
    presenter.view.finishLoading();
  }

  @Override
  public void onSuccess(String code, String message, List<QuehuoBean> goods) {
    // showGoods itself stops the refresh and load-more indicators, so finishLoading is not needed
    // here.
    presenter.view.showGoods(goods);
  }
}
