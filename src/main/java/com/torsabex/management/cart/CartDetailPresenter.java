package com.torsabex.management.cart;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class CartDetailPresenter extends BasePresenter<CartDetailView> {
    protected CartDetailPresenter(CartDetailView view) {
        super(view);
    }

    public void submitOrder(int orderType) {
        // Shown before the request so that SubmitOrderCallback.onFinish can hide it when the call
        // ends.
        view.showLoading();
        subscribe(api.submitOrder(AppState.account.userId, AppState.store.storeid, orderType),
                new SubmitOrderCallback(this));
    }
}
