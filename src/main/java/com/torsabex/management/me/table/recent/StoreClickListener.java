package com.torsabex.management.me.table.recent;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the store label to RecentOrderActivity.onViewClicked, which opens the store
 * dialog for R.id.tv_store; ButterKnife's debouncing drops rapid repeat clicks first.
 */
class StoreClickListener extends DebouncingOnClickListener {
  final RecentOrderActivity_ViewBinding binding;
  final RecentOrderActivity activity;

  StoreClickListener(RecentOrderActivity_ViewBinding binding, RecentOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
