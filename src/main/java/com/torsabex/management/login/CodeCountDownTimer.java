/*
 * Drives PasswordActivity's resend-code text: each tick disables it and shows the seconds left,
 * and the finish restores the send label, enables it again and clears codeSent.
 */
package com.torsabex.management.login;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
  final PasswordActivity activity;
  CodeCountDownTimer(PasswordActivity target, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = target;
  }

  @Override public void onFinish() {
    activity.tvSentCode.setText("发送验证码");
    activity.tvSentCode.setEnabled(true);
    activity.codeSent = false;
  }

  @Override public void onTick(long millisUntilFinished) {
    // Integer division truncates, e.g. 59,400 ms left shows "59s后重新发送".
    activity.tvSentCode.setText(millisUntilFinished / 1000 + "s后重新发送");
    activity.tvSentCode.setEnabled(false);
  }
}
