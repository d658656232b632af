/*
 * Sends a row's position and its default count straight to the adapter's listener when its
 * get-goods button is tapped, with no amount dialog.
 */
package com.torsabex.management.me.quehuo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class GetGoodsClickListener implements View.OnClickListener {
  final QuehuoAdapter adapter;
  final QuehuoAdapter.QuehuoHolder holder;

  GetGoodsClickListener(QuehuoAdapter adapter, QuehuoAdapter.QuehuoHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
      // The count is diffQty / qpc truncated to an int, e.g. 25 and 6 give 4.
      adapter.listener.onGoodsClick(holder.getAdapterPosition(), (int) (holder.bean.diffQty / holder.bean.qpc));
    }
  }
}
