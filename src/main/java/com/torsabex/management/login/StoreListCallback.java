/*
 * Delivers a store-list reply to the store view: a success passes the list to showStores, a
 * failure shows the server message, and onFinish hides the loading indicator.
 */
package com.torsabex.management.login;

import com.torsabex.management.bean.StoreBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class StoreListCallback extends ResultSubscriber<List<StoreBean>> {
  final StorePresenter presenter;

  StoreListCallback(StorePresenter target) {
    this.presenter = target;
  }

  @Override public void onFinish() {
    presenter.view.hideLoading();
  }

  @Override public void onFailure(String code, String message) {
    presenter.view.showToast(message);
  }

  @Override public void onSuccess(String code, String message, List<StoreBean> data) {
    presenter.view.showStores(data);
  }
}
