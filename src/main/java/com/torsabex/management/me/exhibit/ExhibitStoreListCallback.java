/*
 * Delivers the store statistics reply to the view. Success passes the list as received, while
 * failure toasts the server message and then switches the view to its empty state; onFinish does
 * nothing.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.bean.ExhibitStoreBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class ExhibitStoreListCallback extends ResultSubscriber<List<ExhibitStoreBean>> {

  final ExhibitStorePresenter presenter;

  ExhibitStoreListCallback(ExhibitStorePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFinish() {

  }

  @Override
  public void onFailure(String code, String message) {
    presenter.view.showToast(message);
    presenter.view.showEmpty();
  }

  @Override
  public void onSuccess(String code, String message, List<ExhibitStoreBean> data) {
    // data goes to the view with no null or empty check here.
    presenter.view.showStoreList(data);
  }
}
