package com.torsabex.management.home.detail;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.bean.StoreBean;
import com.torsabex.management.image.AppState;
import com.torsabex.management.network.ApiService;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailView> {

    protected GoodsDetailPresenter(GoodsDetailView view) {
        super(view);
    }

    /**
     * Sends count units of gid to addGoodsToCart for the current account and store. Both are read
     * from AppState at call time, so a null account or store throws before any request is sent.
     */
    public void requestOrderStatus(String gid, int count) {
        final ApiService apiService = api;
        final String userId = AppState.account.userId;
        final StoreBean store = AppState.store;
        this.subscribe(
                apiService.addGoodsToCart(userId, store.storeid, store.storecode, gid, count),
                new OrderStatusCallback(this)
        );
    }

    /**
     * The ints are passed positionally in this order. Swapping any two still compiles but sends
     * the wrong values.
     */
    public void adjustStock(String gid, int stockDown, int stockUp, int stockReal,int stockCurrent,
                            int stockDownCheck, int stockUpCheck) {
        final ApiService apiService = api;
        this.subscribe(
                apiService.adjustGoodsStock(
                        AppState.account.userId,
                        AppState.store.storeid,
                        gid,
                        stockDown,
                        stockUp,
                        stockReal,
                        stockCurrent,
                        stockDownCheck,
                        stockUpCheck
                ),
                new StockAdjustCallback(this)
        );
    }
}
