/*
 * Routes a debounced click from a view bound through ExhibitDetailActivity_ViewBinding to the
 * activity's onClick, dropping the clicked view so every wired view shares one handler.
 */
package com.torsabex.management.me.exhibit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitDetailViewClickListener extends DebouncingOnClickListener {

  final ExhibitDetailActivity_ViewBinding binding;

  final ExhibitDetailActivity activity;

  ExhibitDetailViewClickListener(ExhibitDetailActivity_ViewBinding binding, ExhibitDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
