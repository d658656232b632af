/*
 * Forwards a debounced click on the scan screen's back arrow to ScanActivity.onClick, which
 * finishes the activity.
 */
package com.torsabex.management.home.scan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanBackClickListener extends DebouncingOnClickListener {
  final ScanActivity_ViewBinding binding;
  final ScanActivity activity;

  ScanBackClickListener(ScanActivity_ViewBinding binding,
                        ScanActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
