/*
 * Turns a tap on a row's check control into a request to flip that item's checked flag, leaving
 * the change to cartListener.
 */
package com.torsabex.management.cart;

import android.view.View;

class CartCheckClickListener implements View.OnClickListener {
    final ShoppingCartAdapter adapter;
    final ShoppingCartAdapter.CartHolder holder;

    CartCheckClickListener(ShoppingCartAdapter adapter, ShoppingCartAdapter.CartHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Static field, so the tapped position is shared by every adapter instance.
        ShoppingCartAdapter.selectedPosition = holder.getAdapterPosition();
        // Only 1 counts as checked: 1 becomes 0, and any other value becomes 1.
        int checked = holder.getBean().ischecked == 1 ? 0 : 1;
        adapter.cartListener.onCheckChangeRequest(ShoppingCartAdapter.selectedPosition, checked);
    }
}
