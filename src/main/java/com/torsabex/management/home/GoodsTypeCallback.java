/*
 * Splits the type tree response into level-1 main types and all other types. It puts four fixed
 * pseudo-types at the front of the main list and then passes both lists to the view.
 */
package com.torsabex.management.home;

import com.torsabex.management.bean.GoodsTypeBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class GoodsTypeCallback extends ResultSubscriber<List<GoodsTypeBean>> {

    final HomePresenter presenter;

    GoodsTypeCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onFinish() {
    }

    /**
     * On failure only the message is shown, and neither type list is sent to the view.
     */
    @Override public void onFailure(String code, String message) {
        presenter.view.showToast(message);
    }

    @Override public void onSuccess(String code, String message, List<GoodsTypeBean> data) {
        List<GoodsTypeBean> mainTypes = new ArrayList<>();
        List<GoodsTypeBean> goodsTypes = new ArrayList<>();
        for (GoodsTypeBean type : data) {
            // Any lvl other than 1, such as 2 or 0, goes to the sub type list.
            if (type.lvl == 1) {
                mainTypes.add(type);
            } else {
                goodsTypes.add(type);
            }
        }
        // The pseudo-types use distinct negative ids from -100 to -400, one step of 100 apart.
        GoodsTypeBean golden = new GoodsTypeBean(-100, "爆品", "爆品", true);
        GoodsTypeBean promotion = new GoodsTypeBean(-200, "促销", "促销", true);
        GoodsTypeBean recent = new GoodsTypeBean(-300, "新品", "新品", true);
        GoodsTypeBean redemption = new GoodsTypeBean(-400, "积分", "积分", true);
        // Inserting at positions 0 to 3 puts the four pseudo-types first, in this order and ahead
        // of the server's types. For example, two level-1 types from the server give a main list
        // of six.
        mainTypes.add(0, golden);
        mainTypes.add(1, promotion);
        mainTypes.add(2, recent);
        mainTypes.add(3, redemption);
        // Sub types reach the view before main types.
        presenter.view.showSubTypes(goodsTypes);
        presenter.view.showMainTypes(mainTypes);
    }
}
