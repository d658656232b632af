/*
 * Forwards a quantity change from one cart row's AmountView to the adapter's cartListener, tagged
 * with that row's position.
 */
package com.torsabex.management.cart;

import android.view.View;

import com.torsabex.management.view.AmountView;

class CartAmountChangeListener implements AmountView.OnAmountChangeListener {
    final ShoppingCartAdapter adapter;
    final ShoppingCartAdapter.CartHolder holder;

    CartAmountChangeListener(ShoppingCartAdapter adapter, ShoppingCartAdapter.CartHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAmountChanged(View amountView, int amount) {
        // The position is read when the event fires rather than when the holder was bound, so it
        // follows later moves in the list.
        adapter.cartListener.onQtyChanged(holder.getAdapterPosition(), amount);
    }
}
