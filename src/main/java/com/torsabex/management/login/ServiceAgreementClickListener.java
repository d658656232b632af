/*
 * Click handler that opens the hosted service agreement page in NoticeDetailActivity from
 * LoginActivity, whichever view was clicked.
 */
package com.torsabex.management.login;

import android.view.View;

import com.torsabex.management.me.notice.NoticeDetailActivity;

class ServiceAgreementClickListener implements View.OnClickListener {
  final LoginActivity activity;

  ServiceAgreementClickListener(LoginActivity target) {
    this.activity = target;
  }

  @Override public void onClick(View view) {
    NoticeDetailActivity.start(activity,
        "http://portal.example:9880/manage/PrivacyPolicy/service.html", true);
  }
}
