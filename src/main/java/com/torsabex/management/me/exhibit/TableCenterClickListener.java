/*
 * Opens ExhibitStoreActivity for a tapped row of the center table, passing the row's adapter
 * position, 0 to 3, as the start argument.
 */
package com.torsabex.management.me.exhibit;

import android.view.View;
import android.view.ViewGroup;

class TableCenterClickListener implements View.OnClickListener {

  final ExhibitCenterAdapter adapter;

  final ExhibitCenterAdapter.TableCenterHolder holder;

  final ViewGroup group;

  TableCenterClickListener(ExhibitCenterAdapter adapter, ExhibitCenterAdapter.TableCenterHolder holder, ViewGroup group) {
    this.adapter = adapter;
    this.holder = holder;
    this.group = group;
  }

  @Override
  public void onClick(View view) {
    // The position is read at click time; any other value, including RecyclerView.NO_POSITION
    // (-1), opens nothing.
    switch (holder.getAdapterPosition()) {
      case 0:
        ExhibitStoreActivity.start(group.getContext(), 0);
        break;
      case 1:
        ExhibitStoreActivity.start(group.getContext(), 1);
        break;
      case 2:
        ExhibitStoreActivity.start(group.getContext(), 2);
        break;
      case 3:
        ExhibitStoreActivity.start(group.getContext(), 3);
        break;
    }
  }
}
