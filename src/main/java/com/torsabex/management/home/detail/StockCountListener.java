/*
 * Checks an amount entered in a dialog against the goods' purchase limit before adding that amount
 * to the cart.
 */
package com.torsabex.management.home.detail;

import com.torsabex.management.image.DialogUtil;

class StockCountListener implements DialogUtil.AmountCallback {
    final GoodsDetailActivity activity;

    StockCountListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAmountEntered(int count) {
        // Zero and negative amounts are dropped silently.
        if (count > 0) {
            // The total is the current qty plus count times stkoutqpc. For example, qty 2,
            // stkoutqpc 6 and count 3 give 20, so with a limitedQty of 18 the over-limit toast is
            // shown and nothing is added.
            double qty = activity.goods.qty + count * activity.goods.stkoutqpc;
            // a limitedQty of 0 skips the purchase limit check
            if (activity.goods.limitedQty != 0 && !(qty <= activity.goods.limitedQty)) {
                activity.showToast("超过限购数量");
            } else {
                activity.presenter.addToCart(activity.goods.gid, count);
            }
        }
    }
}
