/*
 * Contract for the store screen, which receives the loaded stores through showStores.
 */
package com.torsabex.management.login;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.StoreBean;

import java.util.List;

public interface StoreView extends BaseView {
    void showStores(List<StoreBean> storeBeans);
}
