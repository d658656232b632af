/*
 * Reports a verification-code request to the password view: a failure calls showSendCodeFailure
 * and a success calls showSendCodeSuccess, and each then shows the server message as a toast.
 */
package com.torsabex.management.login;

import com.torsabex.management.bean.HttpResult;
import com.torsabex.management.network.ResultSubscriber;

class SendCodeCallback extends ResultSubscriber<HttpResult> {
  final PasswordPresenter presenter;

  SendCodeCallback(PasswordPresenter target) {
    this.presenter = target;
  }

  /**
   * Empty, so nothing is hidden after a success; only onFailure calls showSendCodeFailure.
   */
  @Override public void onFinish() {
  }

  @Override public void onFailure(String code, String message) {
    presenter.view.showSendCodeFailure();
    presenter.view.showToast(message);
  }

  @Override public void onSuccess(String code, String message, HttpResult data) {
    presenter.view.showSendCodeSuccess();
    presenter.view.showToast(message);
  }
}
