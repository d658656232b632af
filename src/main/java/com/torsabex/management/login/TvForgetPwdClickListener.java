/*
 * Holds the LoginActivity_ViewBinding and LoginActivity passed in and uses only the activity: each
 * click the debouncing base class lets through goes straight to LoginActivity.onClick.
 */
package com.torsabex.management.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced forwarder. LoginActivity.onClick receives the view and has to tell the views apart.
 */
class TvForgetPwdClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  TvForgetPwdClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
