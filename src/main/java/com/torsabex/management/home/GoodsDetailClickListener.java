/*
 * Opens the goods detail for a row by handing the holder's bound goods to the adapter's listener,
 * with no position check.
 */
package com.torsabex.management.home;

import android.view.View;

class GoodsDetailClickListener implements View.OnClickListener {

  final GoodsAdapter adapter;
  final GoodsAdapter.GoodsHolder holder;

  GoodsDetailClickListener(GoodsAdapter adapter, GoodsAdapter.GoodsHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    adapter.listener.onGoodsClicked(holder.goods);
  }
}
