package com.torsabex.management.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click that forwards the view to PasswordActivity.onClick; the binding field is never
 * read.
 */
class PasswordBindingClick1 extends DebouncingOnClickListener {
  final PasswordActivity_ViewBinding binding;
  final PasswordActivity activity;

  PasswordBindingClick1(PasswordActivity_ViewBinding binding, PasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
