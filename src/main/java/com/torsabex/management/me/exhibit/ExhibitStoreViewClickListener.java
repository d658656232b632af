/*
 * Passes each debounced click, together with the clicked view, to
 * ExhibitStoreActivity.onViewClicked, so one handler receives whichever bound view was tapped.
 */
package com.torsabex.management.me.exhibit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitStoreViewClickListener extends DebouncingOnClickListener {

  final ExhibitStoreActivity_ViewBinding binding;

  final ExhibitStoreActivity activity;

  ExhibitStoreViewClickListener(ExhibitStoreActivity_ViewBinding binding, ExhibitStoreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
