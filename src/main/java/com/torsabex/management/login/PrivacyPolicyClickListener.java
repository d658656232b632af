/*
 * Click handler that opens the hosted privacy policy page in NoticeDetailActivity from
 * LoginActivity, whichever view was clicked.
 */
package com.torsabex.management.login;

import android.view.View;

import com.torsabex.management.me.notice.NoticeDetailActivity;

class PrivacyPolicyClickListener implements View.OnClickListener {
  final LoginActivity target;

  PrivacyPolicyClickListener(LoginActivity target) {
    this.target = target;
  }

  @Override public void onClick(View view) {
    NoticeDetailActivity.start(target,
        "http://portal.example:9880/manage/PrivacyPolicy/PrivacyPolicy.html", true);
  }
}
