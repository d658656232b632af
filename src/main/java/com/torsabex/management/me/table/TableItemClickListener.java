/*
 * Opens the report screen that matches a tapped tile, choosing it by the tile's label text in
 * TableCenterAdapter.tables.
 */
package com.torsabex.management.me.table;

import android.view.View;
import android.view.ViewGroup;

import com.torsabex.management.me.quehuo.QuehuoActivity;
import com.torsabex.management.me.table.collection.OrderCollectionActivity;
import com.torsabex.management.me.table.recent.RecentOrderActivity;
import com.torsabex.management.me.table.reward.RewardQueryActivity;

class TableItemClickListener implements View.OnClickListener {
  final TableCenterAdapter adapter;

  final TableCenterAdapter.TableCenterHolder holder;

  final ViewGroup parent;

  TableItemClickListener(TableCenterAdapter adapter, TableCenterAdapter.TableCenterHolder holder, ViewGroup parent) {
    this.adapter = adapter;
    this.holder = holder;
    this.parent = parent;
  }

  @Override
  public void onClick(View view) {
    // A switch on a String compares with equals, so the labels must match TableCenterActivity's
    // exactly. The position is read at tap time, so a recycled holder uses its current item.
    switch (adapter.tables.get(holder.getAdapterPosition()).name) {
      case "兑奖商品":
        RewardQueryActivity.start(parent.getContext());
        break;
      case "门店最近报单":
        RecentOrderActivity.start(parent.getContext());
        break;
      case "门店报单汇总":
        OrderCollectionActivity.start(parent.getContext());
        break;
      case "缺货查询":
        QuehuoActivity.start(parent.getContext());
        break;
      // A label with no matching case opens nothing.
      default:
        break;
    }
  }
}
