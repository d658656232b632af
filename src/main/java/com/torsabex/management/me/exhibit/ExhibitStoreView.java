/*
 * Actions the store statistics callback drives: a store list on success, and the empty state after
 * a failure.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.ExhibitStoreBean;

import java.util.List;

/**
 * @Description 陈列门店统计view
 */

public interface ExhibitStoreView extends BaseView {

  void showStoreList(List<ExhibitStoreBean> stores);

  void showEmpty();
}
