/*
 * Applies cart quantity updates posted on the bus to the activity's search list, matching rows by
 * goods id and refreshing the adapter.
 */
package com.torsabex.management.home.searchresult;

import com.torsabex.management.model.GoodsBean2;
import com.torsabex.management.image.RxSubscriber;

class CartUpdateSubscriber extends RxSubscriber<GoodsBean2> {

    final SearchResultActivity activity;

    CartUpdateSubscriber(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onEvent(GoodsBean2 goodsBean) {
        for (int i = 0; i < activity.goods.size(); i++) {
            // The loop does not stop at the first match, so every row with the same id takes the
            // new quantity.
            if (activity.goods.get(i).gid.contentEquals(goodsBean.gid)) {
                activity.goods.get(i).qty = goodsBean.qty;
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

}
