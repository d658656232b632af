/*
 * Forwards accepted clicks unchanged. Whatever state the click toggles lives in LoginActivity,
 * since this listener keeps only final references and reads just the activity.
 */
package com.torsabex.management.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as the other login clicks: it forwards the clicked view to LoginActivity.onClick.
 */
class IvRememberPwdClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  IvRememberPwdClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
