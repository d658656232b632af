package com.torsabex.management.login;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class PasswordPresenter extends BasePresenter<PasswordView> {

  protected PasswordPresenter(PasswordView view) {
    super(view);
  }

  public void sendVerifyCode(String userName, String phone, String codeType) {
    // The api takes phone before userName, the reverse of this method's parameter order.
    subscribe(api.getSecurityKey(phone, userName, codeType), new SendCodeCallback(this));
  }

  public void updatePhone(String phone, String deviceId, String code, String codeType) {
    // The session token comes from AppState, not from the caller.
    subscribe(api.bindDevice(AppState.sessionToken, phone, deviceId, code, codeType), new BindDeviceCallback(this));
  }

  public void changePassword(String userName, String phone, String code, String password) {
    // The api takes phone before userName, the reverse of this method's parameter order.
    subscribe(api.resetPassword(phone, userName, code, password), new ChangePasswordCallback(this));
  }
}
