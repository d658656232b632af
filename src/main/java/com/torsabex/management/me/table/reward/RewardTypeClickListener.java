package com.torsabex.management.me.table.reward;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the reward-type label to RewardQueryActivity.onClick, which opens the type
 * dialog for R.id.tv_reward_type; ButterKnife's debouncing drops rapid repeat clicks first.
 */
class RewardTypeClickListener extends DebouncingOnClickListener {
  final RewardQueryActivity_ViewBinding binding;
  final RewardQueryActivity activity;

  RewardTypeClickListener(RewardQueryActivity_ViewBinding binding, RewardQueryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
