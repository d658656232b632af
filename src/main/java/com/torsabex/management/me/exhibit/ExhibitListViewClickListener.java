/*
 * Passes each debounced click, together with the clicked view, to
 * ExhibitListActivity.onViewClicked, so that one handler receives whichever bound view was tapped.
 */
package com.torsabex.management.me.exhibit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitListViewClickListener extends DebouncingOnClickListener {

  final ExhibitListActivity_ViewBinding binding;

  final ExhibitListActivity activity;

  ExhibitListViewClickListener(ExhibitListActivity_ViewBinding binding, ExhibitListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
