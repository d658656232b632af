package com.torsabex.management.login;

import com.torsabex.management.base.BasePresenter;

/**
 * 登录界面的交互，处理与服务器交互的逻辑。
 */
public class LoginPresenter extends BasePresenter<LoginView> {

  protected LoginPresenter(LoginView view) {
    super(view);
  }

  public void login(String account, String code, String serviceKey) {
    // Loading is shown before subscribing, and LoginResultCallback.onFinish hides it again.
    view.showLoading();
    subscribe2(api.login(account, code, serviceKey), new LoginResultCallback(this));
  }
}
