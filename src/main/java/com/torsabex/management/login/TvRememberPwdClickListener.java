/*
 * Forwards to the same LoginActivity.onClick as IvRememberPwdClickListener, so the activity
 * decides what each view does. The debouncing base class filters clicks before doClick runs.
 */
package com.torsabex.management.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click that forwards to LoginActivity.onClick; only the clicked view differs.
 */
class TvRememberPwdClickListener extends DebouncingOnClickListener {
  final LoginActivity_ViewBinding binding;
  final LoginActivity activity;

  TvRememberPwdClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
