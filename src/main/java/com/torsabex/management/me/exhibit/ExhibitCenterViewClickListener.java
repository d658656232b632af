/*
 * Forwards a click from a view bound through ExhibitCenterActivity_ViewBinding to the activity's
 * no-argument onViewClicked, after ButterKnife's debouncing base drops rapid repeat taps.
 */
package com.torsabex.management.me.exhibit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitCenterViewClickListener extends DebouncingOnClickListener {

  final ExhibitCenterActivity_ViewBinding binding;

  final ExhibitCenterActivity activity;

  ExhibitCenterViewClickListener(ExhibitCenterActivity_ViewBinding binding, ExhibitCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on, so every view wired to this listener ends in the same
    // handler.
    activity.onViewClicked();
  }
}
