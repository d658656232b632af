/*
 * Sends accepted clicks on one PasswordActivity view to its onClick, the same method that
 * IvBackClickListener and TvSentCodeClickListener in this package call. The binding is stored at
 * construction and never read.
 */
package com.torsabex.management.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced forwarder. PasswordActivity.onClick receives the clicked view and has to tell the
 * views apart.
 */
class BtSubmitClickListener extends DebouncingOnClickListener {
  final PasswordActivity_ViewBinding binding;
  final PasswordActivity activity;

  BtSubmitClickListener(PasswordActivity_ViewBinding binding, PasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
