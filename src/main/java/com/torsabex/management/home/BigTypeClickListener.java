/*
 * Forwards a tap on a big-type row to the adapter's listener, passing the row's type and its
 * current position.
 */
package com.torsabex.management.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class BigTypeClickListener implements View.OnClickListener {

  final GoodsBigTypeAdapter adapter;
  final GoodsBigTypeAdapter.GoodsBigTypeHolder holder;

  BigTypeClickListener(GoodsBigTypeAdapter adapter, GoodsBigTypeAdapter.GoodsBigTypeHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // An already checked type is not selected again, and a holder with no position is skipped, so
    // -1 never reaches onBigTypeSelected.
    if (!holder.type.isChecked && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
      adapter.listener.onBigTypeSelected(holder.type, holder.getAdapterPosition());
    }
  }
}
