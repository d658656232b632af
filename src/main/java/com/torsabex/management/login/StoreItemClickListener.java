package com.torsabex.management.login;

import android.view.View;

class StoreItemClickListener implements View.OnClickListener {
  final StoreAdapter        adapter;
  final StoreAdapter.StoreHolder holder;

  StoreItemClickListener(StoreAdapter target, StoreAdapter.StoreHolder holder) {
    this.adapter = target;
    this.holder = holder;
  }

  @Override public void onClick(View view) {
    // -1: the holder is no longer bound to an adapter position
    if (holder.getAdapterPosition() != -1) {
      holder.ivSelectStore.toggle();
      // The position is read again at click time, so after filtering the store now shown in that
      // row is reported.
      adapter.listener.onStoreClick(adapter.stores.get(holder.getAdapterPosition()));
    }
  }
}
