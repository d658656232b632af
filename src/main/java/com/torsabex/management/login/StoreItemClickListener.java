/*
 * Row click handler that toggles the row's selection icon and passes the clicked store to the
 * adapter's listener.
 */
package com.torsabex.management.login;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class StoreItemClickListener implements View.OnClickListener {
  final StoreAdapter        adapter;
  final StoreAdapter.StoreHolder holder;

  StoreItemClickListener(StoreAdapter target, StoreAdapter.StoreHolder holder) {
    this.adapter = target;
    this.holder = holder;
  }

  @Override public void onClick(View view) {
    // Drops clicks on a row that has no adapter position, such as one being removed.
    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
      holder.ivSelectStore.toggle();
      adapter.listener.onStoreClick(adapter.stores.get(holder.getAdapterPosition()));
    }
  }
}
