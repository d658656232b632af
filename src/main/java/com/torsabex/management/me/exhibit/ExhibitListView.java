/*
 * Screen contract that ExhibitListCallback drives: showList on success, showEmpty after a failure.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.ExhibitListBean;

import java.util.List;

public interface ExhibitListView extends BaseView {
    void showList(List<ExhibitListBean> listBeans);

    void showEmpty();
}
