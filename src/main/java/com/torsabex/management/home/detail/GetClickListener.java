package com.torsabex.management.home.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced like the other detail-screen clicks, so a double tap runs onClick only once for this
 * view.
 */
class GetClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    GetClickListener(GoodsDetailActivity_ViewBinding object, GoodsDetailActivity object2) {
        binding = object;
        activity = object2;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
