/*
 * Handles the reply to a first-review change. Both success and failure toast the server message,
 * and only success then asks the view to reload the list; onFinish does nothing.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.bean.HttpResult;
import com.torsabex.management.network.ResultSubscriber;

class ExhibitStateReloadListCallback extends ResultSubscriber<HttpResult> {

  final ExhibitDetailPresenter presenter;

  ExhibitStateReloadListCallback(ExhibitDetailPresenter presenter) {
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
  public void onSuccess(String code, String message, HttpResult result) {
    presenter.view.showToast(message);
    presenter.view.reloadList();
  }
}
