/*
 * Passes a tap on a row's delete control to the adapter's cartListener as a confirmation request
 * for that row's position; nothing is removed here.
 */
package com.torsabex.management.cart;

import android.view.View;

class CartDeleteClickListener implements View.OnClickListener {
    final ShoppingCartAdapter adapter;
    final ShoppingCartAdapter.CartHolder holder;

    CartDeleteClickListener(ShoppingCartAdapter adapter, ShoppingCartAdapter.CartHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.cartListener.confirmDelete(holder.getAdapterPosition());
    }
}
