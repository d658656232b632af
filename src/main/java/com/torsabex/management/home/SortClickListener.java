/*
 * Turns a tap on a sort cell into that row's SortBean sort value and the row position, both passed
 * to the adapter's sortListener.
 */
package com.torsabex.management.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class SortClickListener implements View.OnClickListener {

  final GoodsSortAdapter adapter;
  final GoodsSortAdapter.GoodsSortTypeHolder holder;

  SortClickListener(GoodsSortAdapter adapter, GoodsSortAdapter.GoodsSortTypeHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // Position is checked first, because sorts.get(-1) would throw for a holder with no position.
    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
      adapter.sortListener.onSortClick(adapter.sorts.get(holder.getAdapterPosition()).sort, holder.getAdapterPosition());
    }
  }
}
