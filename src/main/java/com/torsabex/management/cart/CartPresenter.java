/*
 * Issues the cart's network requests for the account and store read from AppState at call time.
 * Each request is routed to its own callback, which reports back to the CartView. Only
 * loadCartList shows a loading indicator before its request.
 */
package com.torsabex.management.cart;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class CartPresenter extends BasePresenter<CartView> {
    protected CartPresenter(CartView view) {
        super(view);
    }

    public void checkAll(int type) {
        // Sends "-1" in the item-id slot that checkItem fills with a real id; type is the checked
        // state passed with that call.
        subscribe(api.setCartGoodsChecked(AppState.account.userId, AppState.store.storeid, "-1", type),
                new CheckAllCallback(this));
    }

    public void deleteItem(String itemId) {
        subscribe(api.deleteDraftGoods(AppState.account.userId, AppState.store.storeid, itemId),
                new ClearCartCallback(this));
    }

    public void checkItem(String itemId, int checked) {
        // Uses the same setCartGoodsChecked call as checkAll, for one item, and reports through
        // CheckItemCallback.
        subscribe(api.setCartGoodsChecked(AppState.account.userId, AppState.store.storeid, itemId, checked),
                new CheckItemCallback(this));
    }

    public void loadCartList() {
        view.showLoading();
        subscribe(api.getDraftGoods(AppState.account.userId, AppState.store.storeid),
                new LoadCartListCallback(this));
    }

    public void updateCartQty(String gdgid, int qty) {
        subscribe(api.updateCart(AppState.account.userId, AppState.store.storeid, gdgid, qty),
                new OrderStatusCallback(this));
    }
}
