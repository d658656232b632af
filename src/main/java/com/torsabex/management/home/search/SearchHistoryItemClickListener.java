/*
 * On a row tap, reads the history entry at the bound position and passes it to the adapter's
 * listener, which is the host activity.
 */
package com.torsabex.management.home.search;

import android.view.View;

class SearchHistoryItemClickListener implements View.OnClickListener  {
  final SearchHistoryAdapter adapter;
  final int position;

  SearchHistoryItemClickListener(SearchHistoryAdapter adapter,
                                 int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    adapter.listener.onHistoryClick(adapter.history.get(position));
  }
}
