/*
 * Screen contract for login, adding to BaseView the three destinations LoginResultCallback picks
 * by result code.
 */
package com.torsabex.management.login;

import com.torsabex.management.base.BaseView;

/**
 * 用户登录界面。
 */
public interface LoginView extends BaseView {

  void navigateToChangeDevice();

  void navigateToStoreSelection();

  void navigateToBindPhone();
}
