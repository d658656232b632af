/*
 * Forwards each click the debouncing base class accepts from one LoginActivity view to the
 * activity's shared onClick, which branches on the clicked view like every other LoginActivity
 * listener here.
 */
package com.torsabex.management.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click that forwards the view to LoginActivity.onClick; the binding field is unused.
 */
class TvSecretClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  TvSecretClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
