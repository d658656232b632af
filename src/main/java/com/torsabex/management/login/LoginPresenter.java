/*
 * Starts a login with account, password and device id after showing the loading indicator, which
 * LoginResultCallback hides when the reply ends.
 */
package com.torsabex.management.login;

import com.torsabex.management.base.BasePresenter;

/**
 * 登录界面的交互，处理与服务器交互的逻辑。
 */
public class LoginPresenter extends BasePresenter<LoginView> {

  protected LoginPresenter(LoginView view) {
    super(view);
  }

  public void login(String account, String password, String deviceId) {
    view.showLoading();
    subscribe(api.login(account, password, deviceId), new LoginResultCallback(this));
  }
}
