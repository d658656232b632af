/*
 * Links one PasswordActivity view to the activity. The listener keeps final references to the
 * binding and the activity, reads only the activity, and passes the clicked view unchanged so
 * onClick can identify it.
 */
package com.torsabex.management.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same as the other password clicks: it forwards to PasswordActivity.onClick with repeat taps
 * debounced.
 */
class TvSentCodeClickListener extends DebouncingOnClickListener {
  final PasswordActivity_ViewBinding binding;
  final PasswordActivity activity;

  TvSentCodeClickListener(PasswordActivity_ViewBinding binding, PasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
