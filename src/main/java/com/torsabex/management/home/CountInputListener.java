/*
 * Receives the amount from the dialog opened by GoodsCountClickListener and passes it on as the
 * row's new quantity.
 */
package com.torsabex.management.home;

import android.support.v7.widget.RecyclerView;

import com.torsabex.management.image.DialogUtil;

class CountInputListener implements DialogUtil.AmountCallback{

  final GoodsCountClickListener parent;

  CountInputListener(GoodsCountClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onAmountEntered(int amount) {
    // The position is read when the amount arrives, so a row removed while the dialog was open is
    // skipped.
    if (parent.holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
      parent.adapter.listener.onQtyChanged(parent.holder.getAdapterPosition(), amount);
    }
  }
}
