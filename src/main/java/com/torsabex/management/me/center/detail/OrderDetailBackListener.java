/*
 * Back-arrow click handler for the order detail screen; ButterKnife's debouncing base drops rapid
 * repeat clicks before doClick, which closes the screen through the activity.
 */
package com.torsabex.management.me.center.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailBackListener extends DebouncingOnClickListener {
    final OrderDetailActivity_ViewBinding binding;
    final OrderDetailActivity activity;

    OrderDetailBackListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
