package com.torsabex.management.cart;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class CartPresenter extends BasePresenter<CartView> {
    protected CartPresenter(CartView view) {
        super(view);
    }

    public void checkAll(int type) {
        // Sends "-1" in place of an item id, with type as the last argument.
        subscribe(api.setCartGoodsChecked(AppState.account.userId, AppState.store.storeid, "-1", type),
                new CheckItemCallback(this));
    }

    public void deleteItem(String itemId) {
        subscribe(api.deleteDraftGoods(AppState.account.userId, AppState.store.storeid, itemId),
                new ClearCartCallback(this));
    }

    public void updateQuantity(String itemId, int qty) {
        // Uses the same checkItem call as checkAll, with qty in the last slot, but reports through
        // UpdateQuantityCallback.
        subscribe(api.setCartGoodsChecked(AppState.account.userId, AppState.store.storeid, itemId, qty),
                new UpdateQuantityCallback(this));
    }

    public void unsubscribeAll() {
        // This is the only call in this presenter that shows loading.
        // LoadCartListCallback.onFinish hides it.
        view.showLoading();
        subscribe(api.getDraftGoods(AppState.account.userId, AppState.store.storeid),
                new LoadCartListCallback(this));
    }

    public void loadOrderStatus(String map, int deliverWay) {
        subscribe(api.updateCart(AppState.account.userId, AppState.store.storeid, map, deliverWay),
                new OrderStatusCallback(this));
    }
}
