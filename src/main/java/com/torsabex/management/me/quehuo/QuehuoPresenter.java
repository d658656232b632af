/*
 * Issues the screen's two network requests through the base presenter's subscribe, pairing each
 * with a callback that reports back to the view.
 */
package com.torsabex.management.me.quehuo;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.bean.StoreBean;
import com.torsabex.management.image.AppState;

/**
 * 获取商品列表的Presenter
 */

public class QuehuoPresenter extends BasePresenter<QuehuoView> {

    protected QuehuoPresenter(QuehuoView view) {
        super(view);
    }

    public void loadGoods(String selectedDate, int pageIndex) {
        // The session token comes from AppState; pageIndex is sent as given, starting at 0.
        subscribe(api.getQuehuoList(AppState.sessionToken, selectedDate, pageIndex),
                new GoodsListCallback(this));
    }

    public void submitGoods(String gdgid, int qpcCount) {
        String userId = AppState.account.userId;
        StoreBean store = AppState.store;
        // AppState.store must be set, because its fields are read directly.
        subscribe(api.addGoodsToCart(userId, store.storeid, store.storecode, gdgid, qpcCount),
                new OrderStatusCallback(this));
    }
}
