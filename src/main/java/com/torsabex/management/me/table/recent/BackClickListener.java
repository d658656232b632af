/*
 * Forwards clicks on the back arrow to RecentOrderActivity.onViewClicked, which finishes the
 * activity for R.id.iv_back; ButterKnife's debouncing drops rapid repeat clicks first.
 */
package com.torsabex.management.me.table.recent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final RecentOrderActivity_ViewBinding binding;
  final RecentOrderActivity activity;

  BackClickListener(RecentOrderActivity_ViewBinding binding, RecentOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
