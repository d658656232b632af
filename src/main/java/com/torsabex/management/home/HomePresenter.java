package com.torsabex.management.home;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class HomePresenter extends BasePresenter<HomeView> {

    protected HomePresenter(HomeView view) {
        super(view);
    }

    /**
     * Account and store come from AppState. The userId argument and flag are sent as extra
     * parameters.
     */
    public void loadOrderStatus(String userId, int flag) {
        subscribe(api.addGoodsToCart(AppState.account.userId, AppState.store.storeid,
                AppState.store.storecode, userId, flag), new OrderStatusCallback(this));
    }

    public void loadGoods(String keyWord, int classNo, int sortType) {
        subscribe(api.getGoodsByType(AppState.account.userId, AppState.store.storeid, keyWord,
                classNo, sortType), new GoodsListCallback(this));
    }

    /**
     * Shows loading first, then requests the goods type tree for the current account and store.
     */
    public void unsubscribeAll() {
        view.showLoading();
        subscribe(api.getGoodsTypeTree(AppState.account.userId, AppState.store.storeid),
                new GoodsTypeCallback(this));
    }
}
