/*
 * Reports a tap on a small-type cell to the adapter's listener, passing the cell's type and its
 * current position.
 */
package com.torsabex.management.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class SmallTypeClickListener implements View.OnClickListener {

  final GoodsSmallTypeAdapter adapter;
  final GoodsSmallTypeAdapter.GoodsSmallTypeHolder holder;

  SmallTypeClickListener(GoodsSmallTypeAdapter adapter, GoodsSmallTypeAdapter.GoodsSmallTypeHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // Tapping the type that is already checked does nothing, and a holder with no position is
    // skipped, so -1 never reaches onSmallTypeSelected.
    if (!holder.type.isChecked && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
      adapter.listener.onSmallTypeSelected(holder.type, holder.getAdapterPosition());
    }
  }
}
