/*
 * Connects one LoginActivity view to the activity's shared onClick. The IvRememberPwd,
 * TvRememberPwd, TvForgetPwd, TvSecret and TvService listeners forward there too, so it must
 * branch on the view.
 */
package com.torsabex.management.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click that forwards to LoginActivity.onClick; the binding field is never read.
 */
class BtLoginClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  BtLoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
