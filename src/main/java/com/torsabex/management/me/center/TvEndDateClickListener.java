/*
 * Sends accepted clicks on one OrderCenterActivity view to the activity. What the click does is
 * decided entirely inside onClick, because this listener passes the view and nothing else.
 */
package com.torsabex.management.me.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base drops repeat clicks that come before the first is handled. Routes to
 * activity.onClick.
 */
class TvEndDateClickListener extends DebouncingOnClickListener {
    final OrderCenterActivity_ViewBinding binding;
    final OrderCenterActivity activity;

    TvEndDateClickListener(OrderCenterActivity_ViewBinding binding, OrderCenterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
