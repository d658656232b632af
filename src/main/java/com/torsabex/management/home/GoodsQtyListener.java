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
     * Sets qty from the update's price on every entry whose gid equals its name. The loop
     * continues after a match, so all duplicate gids change.
     */
    @Override protected void onEvent(GoodsBean2 goodsQtyUpdate) {
        for (int i = 0; i < fragment.goods.size(); i++) {
            GoodsBean goodsBean = fragment.goods.get(i);
            if (goodsBean.gid.contentEquals(goodsQtyUpdate.name)) {
                fragment.goods.get(i).qty = goodsQtyUpdate.price;
                fragment.goodsAdapter.notifyDataSetChanged();
            }
        }
    }
}
