/*
 * Reports an updatePhone result through PasswordPresenter's view. Both outcomes show the server's
 * message, and only success goes on to finishAndChooseStore. The response code is ignored, and
 * onFinish does nothing.
 */
package com.torsabex.management.login;

import com.torsabex.management.bean.HttpResult;
import com.torsabex.management.network.ResultSubscriber;

/**
 * Result of updatePhone. On success the message is shown, the screen closes and the user chooses
 * a store.
 */
class BindDeviceCallback extends ResultSubscriber<HttpResult> {
  final PasswordPresenter presenter;

  BindDeviceCallback(PasswordPresenter target) {
    presenter = target;
  }

  @Override public void onFinish() {
  }

  @Override public void onFailure(String code, String message) {
    presenter.view.showToast(message);
  }

  @Override public void onSuccess(String code, String message, HttpResult data) {
    presenter.view.showToast(message);
    presenter.view.finishAndChooseStore();
  }
}
