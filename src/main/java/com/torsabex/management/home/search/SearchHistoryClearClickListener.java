/*
 * Clears the search history when the last row's clear control is tapped.
 */
package com.torsabex.management.home.search;

import android.view.View;

class SearchHistoryClearClickListener implements View.OnClickListener {
  final SearchHistoryAdapter adapter;

  SearchHistoryClearClickListener(SearchHistoryAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    // The adapter's list is emptied and redrawn before the stored history is cleared, so the
    // screen updates at once.
    adapter.history.clear();
    adapter.notifyDataSetChanged();
    SearchHistoryManager.getInstance(adapter.activity).clearHistory();
  }
}
