/*
 * Forwards a click on an order row to the adapter's order listener, passing the uuid of the order
 * the holder currently shows.
 */
package com.torsabex.management.me.center;

import android.view.View;

class OrderHolderClickListener implements View.OnClickListener {

    final OrderAdapter adapter;
    final OrderAdapter.OrderHolder holder;

    OrderHolderClickListener(OrderAdapter adapter, OrderAdapter.OrderHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.orderClickListener.onOrderClick(holder.order.uuid);
    }
}
