/*
 * Sends the count typed in a goods row to the adapter's listener as that row's new quantity.
 */
package com.torsabex.management.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torsabex.management.R;
import com.torsabex.management.image.ToastUtil;

class ConfirmCountClickListener implements View.OnClickListener {

  final GoodsAdapter adapter;
  final GoodsAdapter.GoodsHolder holder;

  ConfirmCountClickListener(GoodsAdapter adapter, GoodsAdapter.GoodsHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    try {
      // Empty or non-numeric text fails the parse and shows the count-error toast. A count of zero
      // or less is dropped without a message, as is a tap on a holder with no position.
      int qty = Integer.parseInt(holder.tvGoodsCount.getText().toString());
      if (qty > 0 && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
        adapter.listener.onQtyChanged(holder.getAdapterPosition(), qty);
      }
    } catch (Exception e) {
      ToastUtil.getInstance().show(R.string.goods_count_error);
    }
  }
}
