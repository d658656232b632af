/*
 * Click listener for the back view: the debouncing base class calls doClick, which passes the view
 * to OrderCollectionActivity.onClick, where the iv_back id finishes the activity.
 */
package com.torsabex.management.me.table.collection;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvBackClickListener extends DebouncingOnClickListener {
    final OrderCollectionActivity_ViewBinding binding;
    final OrderCollectionActivity activity;

    IvBackClickListener(OrderCollectionActivity_ViewBinding binding, OrderCollectionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
