package com.torsabex.management.me.table.reward;

import com.torsabex.management.bean.RewardTypeBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

/**
 * Hands the reward types to the view. A failure closes the screen through onTypesLoadFailed, and
 * onFinish hides the loading indicator.
 */
class RewardTypeCallback extends ResultSubscriber<List<RewardTypeBean>> {
	final RewardPresenter presenter;

	RewardTypeCallback(RewardPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onFinish() {
		presenter.view.hideLoading();
	}

	@Override
	public void onFailure(String code, String msg) {
		presenter.view.showToast(msg);
		presenter.view.onTypesLoadFailed();
	}

	@Override
	public void onSuccess(String code, String msg, List<RewardTypeBean> result) {
		presenter.view.showTypes(result);
	}
}
