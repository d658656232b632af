/*
 * Starts the two reward list requests for the current account and store, reading both from
 * AppState at call time, and binds each request to a callback that reports back through this
 * presenter's view.
 */
package com.torsabex.management.me.table.reward;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class RewardPresenter extends BasePresenter<RewardView> {

    protected RewardPresenter(RewardView view) {
        super(view);
    }

    /**
     * Unlike loadRewardTypes, this shows no loading indicator before the request; typeId and
     * searchText go to the goods request unchanged.
     */
    public void loadRewardGoods(int typeId, String searchText) {
        subscribe(
                api.getRewardGoods(AppState.account.userId, AppState.store.storeid, typeId, searchText),
                new RewardGoodsCallback(this)
        );
    }

    public void loadRewardTypes() {
        view.showLoading();
        subscribe(
                api.getRewardSorts(AppState.account.userId, AppState.store.storeid),
                new RewardTypeCallback(this)
        );
    }

}
