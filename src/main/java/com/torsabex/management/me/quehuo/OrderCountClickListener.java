/*
 * Opens the amount dialog for a row when its order-count text is tapped, prefilled with the goods
 * name, qpc and the default count, and hands the entered count to OrderCountCallback.
 */
package com.torsabex.management.me.quehuo;

import android.view.View;

import com.torsabex.management.image.DialogUtil;

class OrderCountClickListener implements View.OnClickListener {
  final QuehuoAdapter adapter;
  final QuehuoAdapter.QuehuoHolder holder;

  OrderCountClickListener(QuehuoAdapter adapter, QuehuoAdapter.QuehuoHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    DialogUtil.showAmountDialog(holder.tvGoodsOrderCount.getContext(), holder.bean.goodsName, String.valueOf(holder.bean.qpc), String.valueOf((int) (holder.bean.diffQty / holder.bean.qpc)), true, new OrderCountCallback(this));
  }
}
