/*
 * Receives the result of the reward goods request started by RewardPresenter.loadRewardGoods and
 * passes it to that presenter's view. A failure shows the server's error text as a toast and then
 * calls onGoodsLoadFailed; a success hands the returned list to showGoods.
 */
package com.torsabex.management.me.table.reward;

import com.torsabex.management.bean.RewardGoodsBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class RewardGoodsCallback extends ResultSubscriber<List<RewardGoodsBean>> {

    final RewardPresenter presenter;

    RewardGoodsCallback(RewardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String errCode, String errInfo) {
        presenter.view.showToast(errInfo);
        presenter.view.onGoodsLoadFailed();
    }

    @Override
    public void onSuccess(String code, String msg, List<RewardGoodsBean> data) {
        presenter.view.showGoods(data);
    }
}
