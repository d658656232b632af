/*
 * Reacts to a store mode change result. When the request finishes it hides the loading indicator,
 * it toasts the server message on both success and failure, and on success it turns refreshing
 * back on.
 */
package com.torsabex.management.me.store;

import com.torsabex.management.bean.HttpResult;
import com.torsabex.management.network.ResultSubscriber;

class StoreActionObserver extends ResultSubscriber<HttpResult> {
  final MyStorePresenter presenter;

  StoreActionObserver(MyStorePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFinish() {
    presenter.view.hideLoading();
  }

  @Override
  public void onFailure(String code, String message) {
    presenter.view.showToast(message);
  }

  @Override
  public void onSuccess(String code, String message, HttpResult result) {
    presenter.view.showToast(message);
    presenter.view.showRefreshing();
  }
}
