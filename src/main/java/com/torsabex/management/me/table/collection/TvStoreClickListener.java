/*
 * Click listener for the store view: the debouncing base class calls doClick, which passes the
 * view to OrderCollectionActivity.onClick, where it opens the store dialog.
 */
package com.torsabex.management.me.table.collection;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvStoreClickListener extends DebouncingOnClickListener {
    final OrderCollectionActivity_ViewBinding binding;
    final OrderCollectionActivity activity;

    TvStoreClickListener(OrderCollectionActivity_ViewBinding binding, OrderCollectionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
