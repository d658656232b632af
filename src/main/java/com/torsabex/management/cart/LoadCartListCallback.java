/*
 * Delivers the cart list request's outcome to the CartView. On success it passes the list, on
 * failure it shows the load-error state, and onFinish hides the loading indicator.
 */
package com.torsabex.management.cart;

import com.torsabex.management.bean.ShoppingCartBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class LoadCartListCallback extends ResultSubscriber<List<ShoppingCartBean>> {
    final CartPresenter presenter;

    LoadCartListCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
        // Pairs with the showLoading call in loadCartList.
        presenter.view.hideLoading();
    }

    @Override
    public void onFailure(String httpCode, String message) {
        // Failure goes through showLoadError instead of a toast, and the server message is not
        // used.
        presenter.view.showLoadError();
    }

    @Override
    public void onSuccess(String httpCode, String message, List<ShoppingCartBean> shoppingCartBeans) {
        presenter.view.showCartList(shoppingCartBeans);
    }
}
