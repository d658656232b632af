/*
 * Sends one LoginActivity view's clicks to LoginActivity.onClick. The binding field is assigned
 * but never read, so the listener depends only on the activity it was built with.
 */
package com.torsabex.management.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the other login clicks, with repeat taps debounced by the base class.
 */
class TvServiceClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  TvServiceClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
