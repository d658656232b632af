/*
 * Click listener for the start-date view: the debouncing base class calls doClick, which passes
 * the view to OrderCollectionActivity.onClick, where it opens the start date picker.
 */
package com.torsabex.management.me.table.collection;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvStartDateClickListener extends DebouncingOnClickListener {
    final OrderCollectionActivity_ViewBinding binding;
    final OrderCollectionActivity activity;

    TvStartDateClickListener(OrderCollectionActivity_ViewBinding binding, OrderCollectionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
