/*
 * Submits the count typed into the amount dialog for the row that was tapped.
 */
package com.torsabex.management.me.quehuo;

import android.support.v7.widget.RecyclerView;

import com.torsabex.management.image.DialogUtil;

class OrderCountCallback implements DialogUtil.AmountCallback {
  final OrderCountClickListener clickListener;

  OrderCountCallback(OrderCountClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onAmountEntered(int count) {
    // The position is checked when the count is entered, not when the dialog opened, so a row that
    // lost its item meanwhile is skipped.
    if (clickListener.holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
      clickListener.adapter.listener.onGoodsClick(clickListener.holder.getAdapterPosition(), count);
    }
  }
}
