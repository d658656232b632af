/*
 * Sends three requests for the home screen, each tagged with the current user id and store id read
 * from AppState. Each response goes to its own callback, which updates the view.
 */
package com.torsabex.management.home;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class HomePresenter extends BasePresenter<HomeView> {

    protected HomePresenter(HomeView view) {
        super(view);
    }

    /**
     * Account and store come from AppState.
     */
    public void addToCart(String goodsId, int count) {
        // The request also carries the store code, and count is passed through unchecked.
        subscribe(api.addGoodsToCart(AppState.account.userId, AppState.store.storeid,
                AppState.store.storecode, goodsId, count), new OrderStatusCallback(this));
    }

    /**
     * Loading is not shown here, but GoodsListCallback still hides it on finish.
     */
    public void loadGoods(String classNo, int sortType, int page) {
        subscribe(api.getGoodsByType(AppState.account.userId, AppState.store.storeid, classNo,
                sortType, page), new GoodsListCallback(this));
    }

    public void loadGoodsTypes() {
        // The indicator is shown before subscribing, so it appears before any response arrives.
        view.showLoading();
        subscribe(api.getGoodsTypeTree(AppState.account.userId, AppState.store.storeid),
                new GoodsTypeCallback(this));
    }
}
