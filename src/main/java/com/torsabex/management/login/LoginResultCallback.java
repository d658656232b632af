/*
 * Handles the login reply. A success saves the returned user through DataStore, keeps it and its
 * userId in AppState, tags crash reports with that id, then picks the next screen by result code.
 * A failure only shows the server message, and onFinish hides the loading indicator that
 * LoginPresenter.login showed.
 */
package com.torsabex.management.login;

import com.torsabex.management.ManagementApplication;
import com.torsabex.management.bean.UserBean;
import com.torsabex.management.image.AppState;
import com.torsabex.management.image.DataStore;
import com.torsabex.management.network.ResultSubscriber;
import com.tencent.bugly.crashreport.CrashReport;

class LoginResultCallback extends ResultSubscriber<UserBean> {
  final LoginPresenter presenter;

  LoginResultCallback(LoginPresenter target) {
    this.presenter = target;
  }

  @Override public void onFinish() {
    presenter.view.hideLoading();
  }

  @Override public void onFailure(String code, String message) {
    presenter.view.showToast(message);
  }

  @Override public void onSuccess(String code, String message, UserBean data) {
    DataStore.saveAccount(ManagementApplication.appContext, data);
    AppState.account = data;
    // The assignment's value, the userId, is both stored as sessionToken and passed to
    // CrashReport.
    CrashReport.setUserId(AppState.sessionToken = data.userId);
    // the result code decides which screen follows the login
    switch (code) {
      case "1000":
        presenter.view.navigateToStoreSelection();
        break;
      case "1005":
        presenter.view.navigateToChangeDevice();
        break;
      case "1004":
        presenter.view.navigateToBindPhone();
        break;
    }
    // Runs for every success code, including codes the switch skips, which save the account but
    // navigate nowhere.
    presenter.view.showToast(message);
  }
}
