package com.torsabex.management.cart;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class CartDetailPresenter extends BasePresenter<CartDetailView> {
    protected CartDetailPresenter(CartDetailView view) {
        super(view);
    }

    public void loadDetail(int cartId) {
        // Shown before the request so that CartDetailCallback.onFinish can hide it when the call
        // ends.
        view.showLoading();
        subscribe(api.submitOrder(AppState.account.userId, AppState.store.storeid, cartId),
                new CartDetailCallback(this));
    }
}
