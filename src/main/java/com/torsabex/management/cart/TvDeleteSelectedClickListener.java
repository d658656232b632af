/*
 * Lets clicks on one ShoppingCartFragment view reach the fragment's onClick only after the
 * debouncing base class accepts them. A click that arrives while the base class is blocked is
 * dropped.
 */
package com.torsabex.management.cart;

import android.view.View;

/**
 * Debounced click bridge to the fragment's onClick. The binding reference is kept but never read
 * here.
 */
class TvDeleteSelectedClickListener extends butterknife.internal.DebouncingOnClickListener {
    final ShoppingCartFragment_ViewBinding binding;
    final ShoppingCartFragment fragment;

    TvDeleteSelectedClickListener(ShoppingCartFragment_ViewBinding binding, ShoppingCartFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
