package com.torsabex.management.login;

import com.torsabex.management.base.BaseView;

public interface PasswordView extends BaseView {
  void finishAndGoLogin();

  void showChangeSuccess();

  void showSendCodeSuccess();

  /**
   * Called only by SendCodeCallback, when sending the code fails.
   */
  void hideLoading3();
}
