/*
 * Handles the positive button of MeFragment's logout dialog by starting LoginActivity from the
 * fragment's activity; the which argument is ignored.
 */
package com.torsabex.management.me;

import android.content.DialogInterface;

import com.torsabex.management.login.LoginActivity;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
  final MeFragment fragment;

  LogoutConfirmListener(MeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    LoginActivity.start(fragment.getActivity());
  }
}
