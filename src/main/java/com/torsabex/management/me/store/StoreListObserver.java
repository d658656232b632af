/*
 * Delivers a store list reply to the view, or shows its error message as a toast.
 */
package com.torsabex.management.me.store;

import com.torsabex.management.bean.StoreBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class StoreListObserver extends ResultSubscriber<List<StoreBean>> {
  final MyStorePresenter presenter;

  StoreListObserver(MyStorePresenter presenter) {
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
  public void onSuccess(String code, String message, List<StoreBean> list) {
    presenter.view.showStores(list);
  }
}
