/*
 * Passes clicks on tv_goods_detail_get to GoodsDetailActivity.onClick with the clicked view.
 * ButterKnife's debouncing base drops a repeat click that arrives before it re-enables.
 */
package com.torsabex.management.home.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    GetClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
