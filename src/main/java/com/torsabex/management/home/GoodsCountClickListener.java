/*
 * Opens an amount dialog titled with the row's goods name, passing the pack size stkoutqpc as
 * text. The entered value is routed through a CountInputListener that keeps a reference back to
 * this listener for its adapter and holder.
 */
package com.torsabex.management.home;

import android.view.View;

import com.torsabex.management.image.DialogUtil;

class GoodsCountClickListener implements View.OnClickListener {

  final GoodsAdapter adapter;
  final GoodsAdapter.GoodsHolder holder;

  GoodsCountClickListener(GoodsAdapter adapter, GoodsAdapter.GoodsHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    DialogUtil.showAmountDialog(holder.tvGoodsCount.getContext(),
        holder.goods.name,
        holder.goods.stkoutqpc+"",
        "1",
        true,
        new CountInputListener(this));
  }
}
