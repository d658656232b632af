/*
 * Forwards a debounced click on the scan view to the activity's shared onClick, which starts the
 * permission check for scanning.
 */
package com.torsabex.management.home.searchresult;

import android.view.View;

class ScanClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SearchResultActivity_ViewBinding binding;

  final SearchResultActivity activity;

  ScanClickListener(SearchResultActivity_ViewBinding binding, SearchResultActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }

}
