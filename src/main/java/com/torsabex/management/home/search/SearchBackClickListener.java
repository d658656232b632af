package com.torsabex.management.home.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced back-arrow click on the search screen to SearchActivity.onClick with the
 * view, whose iv_back id makes it finish.
 */
class SearchBackClickListener extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;
  final SearchActivity activity;

  SearchBackClickListener(SearchActivity_ViewBinding binding,
                          SearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
