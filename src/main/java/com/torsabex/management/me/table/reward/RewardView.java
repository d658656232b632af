/*
 * Screen contract that the reward callbacks report to, with one success method and one failure
 * method for each list, types and goods.
 */
package com.torsabex.management.me.table.reward;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.RewardGoodsBean;
import com.torsabex.management.bean.RewardTypeBean;

import java.util.List;

public interface RewardView extends BaseView {

    void showTypes(List<RewardTypeBean> data);

    void showGoods(List<RewardGoodsBean> data);

    void onTypesLoadFailed();

    void onGoodsLoadFailed();
}
