package com.torsabex.management.login;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class PasswordPresenter extends BasePresenter<PasswordView> {

  protected PasswordPresenter(PasswordView view) {
    super(view);
  }

  public void sendVerifyCode(String flag, String phone, String serviceKey) {
    // The api takes phone before flag, the reverse of this method's parameter order.
    subscribe2(api.getSecurityKey(phone, flag, serviceKey), new SendCodeCallback(this));
  }

  public void updatePhone(String oldPhone, String newPhone, String code, String serviceKey) {
    // The session token comes from AppState, not from the caller.
    subscribe2(api.bindDevice(AppState.sessionToken, oldPhone, newPhone, code, serviceKey), new ResetPasswordCallback(this));
  }

  public void changePassword(String sessionToken, String username, String password, String code) {
    // The api takes username before sessionToken, the reverse of this method's parameter order.
    subscribe2(api.resetPassword(username, sessionToken, password, code), new ChangePasswordCallback(this));
  }
}
