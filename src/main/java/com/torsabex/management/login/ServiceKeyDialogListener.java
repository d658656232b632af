/*
 * Dialog button handler that stores true under SP_SERVICE_KEY in preferences whenever its button
 * is pressed; the which index is not checked.
 */
package com.torsabex.management.login;

import android.content.DialogInterface;

import com.torsabex.management.image.PrefUtil;

class ServiceKeyDialogListener implements DialogInterface.OnClickListener {
  final LoginActivity activity;

  ServiceKeyDialogListener(LoginActivity target) {
    this.activity = target;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    PrefUtil.putBoolean(activity, "SP_SERVICE_KEY", true);
  }
}
