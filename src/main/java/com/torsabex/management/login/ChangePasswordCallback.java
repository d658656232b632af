/*
 * Relays the reply to a password reset to the presenter's view: a failure shows only the server
 * message, while a success shows the message and then the change-success state.
 */
package com.torsabex.management.login;

import com.torsabex.management.bean.HttpResult;
import com.torsabex.management.network.ResultSubscriber;

class ChangePasswordCallback extends ResultSubscriber<HttpResult> {
  final PasswordPresenter presenter;

  ChangePasswordCallback(PasswordPresenter target) {
    presenter = target;
  }

  /**
   * Left empty because changePassword starts no loading indicator, so there is nothing to hide.
   */
  @Override public void onFinish() {
  }

  @Override public void onFailure(String code, String message) {
    presenter.view.showToast(message);
  }

  @Override public void onSuccess(String code, String message, HttpResult result) {
    presenter.view.showToast(message);
    presenter.view.showChangeSuccess();
  }
}
