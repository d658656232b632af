/*
 * Ties one PasswordActivity view to the activity. The debouncing base class calls doClick only
 * when it is not blocked, and onClick must tell this view apart from those of the BtSubmit and
 * TvSentCode listeners.
 */
package com.torsabex.management.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click that forwards the view to PasswordActivity.onClick; the binding field is never
 * read.
 */
class IvBackClickListener extends DebouncingOnClickListener {
  final PasswordActivity_ViewBinding binding;
  final PasswordActivity activity;

  IvBackClickListener(PasswordActivity_ViewBinding binding, PasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
