package com.torsabex.management.home;

import com.torsabex.management.bean.GoodsBean;
import com.torsabex.management.image.RxSubscriber;
import com.torsabex.management.model.GoodsBean2;

class GoodsQtyListener extends RxSubscriber<GoodsBean2> {

    final HomeFragment fragment;

    GoodsQtyListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sets qty from the update on every entry whose gid equals the update's gid. The loop
     * continues after a match, so all duplicate gids change.
     */
    @Override protected void onEvent(GoodsBean2 goodsQtyUpdate) {
        for (int i = 0; i < fragment.goods.size(); i++) {
            GoodsBean goodsBean = fragment.goods.get(i);
            if (goodsBean.gid.contentEquals(goodsQtyUpdate.gid)) {
                fragment.goods.get(i).qty = goodsQtyUpdate.qty;
                fragment.goodsAdapter.notifyDataSetChanged();
            }
        }
    }
}
