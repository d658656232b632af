/*
 * Turns the detail screen's add-to-cart and stock-adjust actions into API requests, each passed to
 * the inherited subscribe with a callback that reports back to the view. Both read user and store
 * ids from the static AppState, so account and store must be set before either method is called.
 */
package com.torsabex.management.home.detail;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailView> {

    protected GoodsDetailPresenter(GoodsDetailView view) {
        super(view);
    }

    public void addToCart(String gid, int count) {
        subscribe(
                api.addGoodsToCart(AppState.account.userId, AppState.store.storeid, AppState.store.storecode, gid, count),
                new OrderStatusCallback(this)
        );
    }

    public void adjustStock(String gid, int stockDown, int stockUp, int stockReal,int lowInv,
                            int highInv, int curKucun) {
        // Only the cart request sends storecode; stock adjustment sends the two ids plus the seven
        // values.
        subscribe(
                api.adjustGoodsStock(
                        AppState.account.userId,
                        AppState.store.storeid,
                        gid,
                        stockDown,
                        stockUp,
                        stockReal,
                        lowInv,
                        highInv,
                        curKucun
                ),
                new StockAdjustCallback(this)
        );
    }
}
