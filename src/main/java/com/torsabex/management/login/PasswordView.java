/*
 * Screen contract for the password and phone flows, with the hooks that callbacks such as
 * SendCodeCallback and ChangePasswordCallback call.
 */
package com.torsabex.management.login;

import com.torsabex.management.base.BaseView;

public interface PasswordView extends BaseView {
  void finishAndChooseStore();

  void showChangeSuccess();

  void showSendCodeSuccess();

  void showSendCodeFailure();
}
