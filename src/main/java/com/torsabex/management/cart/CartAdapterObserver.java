/*
 * Keeps the cart fragment's toolbar title and total price in step with the adapter. It reads the
 * fragment's cartItems directly whenever the adapter reports a change.
 */
package com.torsabex.management.cart;

import android.support.v7.widget.RecyclerView;

import com.torsabex.management.R;

class CartAdapterObserver extends RecyclerView.AdapterDataObserver {
    final ShoppingCartFragment fragment;

    CartAdapterObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        // With an empty list the plain title is shown; with, say, 3 items the count format string
        // receives 3.
        fragment.tvToolTitle.setText(fragment.cartItems.size() == 0 ?
                fragment.getString(R.string.shopping_cart_title) :
                String.format(fragment.getString(R.string.shopping_cart_title_count),
                        fragment.cartItems.size()));
        fragment.updateTotalPrice();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // A range change keeps the item count the same, so only the total is recomputed and the
        // title is left alone.
        fragment.updateTotalPrice();
    }
}
