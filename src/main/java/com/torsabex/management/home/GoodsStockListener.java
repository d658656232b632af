/*
 * Applies a stock update event to the fragment's goods list. Every entry whose gid matches the
 * event's gid takes its lowinv, highinv, curKucun, lowandhighshow and kucunshow values, and the
 * adapter is then told to redraw.
 */
package com.torsabex.management.home;

import com.torsabex.management.bean.GoodsBean;
import com.torsabex.management.image.RxSubscriber;
import com.torsabex.management.model.GoodsListRefreshEvent;

class GoodsStockListener extends RxSubscriber<GoodsListRefreshEvent> {

    final HomeFragment fragment;

    GoodsStockListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override protected void onEvent(GoodsListRefreshEvent goodsStockUpdate) {
        // There is no break after a match, so duplicate gids are all updated and the adapter is
        // notified once per match. With no match, nothing changes.
        for (int i = 0; i < fragment.goods.size(); i++) {
            GoodsBean goodsBean = fragment.goods.get(i);
            // contentEquals compares characters rather than references.
            if (goodsBean.gid.contentEquals(goodsStockUpdate.gid)) {
                //lowinv : 库存下限，highinv : 库存上限，curKucun : 当前库存
                fragment.goods.get(i).lowinv = goodsStockUpdate.lowinv;
                fragment.goods.get(i).highinv = goodsStockUpdate.highinv;
                fragment.goods.get(i).curKucun = goodsStockUpdate.curKucun;
                fragment.goods.get(i).lowandhighshow = goodsStockUpdate.lowandhighshow;
                fragment.goods.get(i).kucunshow = goodsStockUpdate.kucunshow;
                fragment.goodsAdapter.notifyDataSetChanged();

            }
        }
    }
}
