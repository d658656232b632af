package com.torsabex.management.me.table.reward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the search button to RewardQueryActivity.onClick, which stores the keyword
 * and starts a refresh; ButterKnife's debouncing drops rapid repeat clicks first.
 */
class SearchClickListener extends DebouncingOnClickListener {
  final RewardQueryActivity_ViewBinding binding;
  final RewardQueryActivity activity;

  SearchClickListener(RewardQueryActivity_ViewBinding binding, RewardQueryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
