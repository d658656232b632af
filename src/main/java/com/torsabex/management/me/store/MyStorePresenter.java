/*
 * Issues the two store requests with the current session token and routes the replies to the view:
 * list loads go to StoreListObserver and mode changes go to StoreActionObserver.
 */
package com.torsabex.management.me.store;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class MyStorePresenter extends BasePresenter<MyStoreView> {
    protected MyStorePresenter(MyStoreView view) {
        super(view);
    }

    public void loadStores() {
        subscribe(BasePresenter.api.getStoreList(AppState.sessionToken),
                new StoreListObserver(this));
    }

    public void updateStore(String storeId, String mode) {
        // Only the update shows a loading indicator, and StoreActionObserver.onFinish hides it.
        view.showLoading();
        subscribe(BasePresenter.api.changeStoreAlcMethod(AppState.sessionToken, storeId, mode),
                new StoreActionObserver(this));
    }
}
