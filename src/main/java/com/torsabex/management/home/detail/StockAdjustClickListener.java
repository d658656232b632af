package com.torsabex.management.home.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for the stock adjust button; a repeated tap within one frame is dropped, not
 * queued.
 */
class StockAdjustClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    StockAdjustClickListener(GoodsDetailActivity_ViewBinding object, GoodsDetailActivity object2) {
        binding = object;
        activity = object2;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
