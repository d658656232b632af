/*
 * Dialog button handler that asks the fragment's presenter to delete the item whose id was
 * captured when the dialog was built; the button index is ignored.
 */
package com.torsabex.management.cart;

import android.content.DialogInterface;

class CartDeleteConfirmListener implements DialogInterface.OnClickListener {
    final ShoppingCartFragment fragment;
    final String itemId;

    CartDeleteConfirmListener(ShoppingCartFragment fragment, String itemId) {
        this.fragment = fragment;
        this.itemId = itemId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.presenter.deleteItem(itemId);
    }
}
