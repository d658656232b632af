/*
 * Adds the calls the store presenter makes on its screen beyond BaseView: showing a list and
 * restarting the refresh spinner.
 */
package com.torsabex.management.me.store;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.StoreBean;

import java.util.List;

public interface MyStoreView extends BaseView {
    void showStores(List<StoreBean> storeList);

    void showRefreshing();
}
