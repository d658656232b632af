package com.torsabex.management.me.quehuo;

import android.support.v7.widget.RecyclerView;

import com.torsabex.management.image.DialogUtil;

/**
 * The dialog result can arrive after the list has changed. The position is therefore read again
 * and checked at that moment.
 */
class OrderCountCallback implements DialogUtil.AmountCallback {
  final OrderCountClickListener outer;

  OrderCountCallback(OrderCountClickListener outer) {
    this.outer = outer;
  }

  @Override
  public void onAmountEntered(int count) {
    if (outer.holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
      // count is the amount entered in the dialog, not the suggested figure.
      outer.adapter.listener.onGoodsClick(outer.holder.getAdapterPosition(), count);
    }
  }
}
