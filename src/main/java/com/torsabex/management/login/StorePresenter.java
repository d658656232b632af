/*
 * Tells the view to show loading, then fetches the store list with the current session token and
 * hands the result to StoreListCallback.
 */
package com.torsabex.management.login;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class StorePresenter extends BasePresenter<StoreView> {

    protected StorePresenter(StoreView v) {
        super(v);
    }

    public void loadStores() {
        view.showLoading();
        subscribe(api.getStoreList(AppState.sessionToken), new StoreListCallback(this));
    }
}
