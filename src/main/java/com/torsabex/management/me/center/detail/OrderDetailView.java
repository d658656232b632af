/*
 * Callback through which the detail presenter hands loaded order lines to the screen.
 */
package com.torsabex.management.me.center.detail;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.OrderDetailBean;

import java.util.List;

public interface OrderDetailView extends BaseView {

    void showDetails(List<OrderDetailBean> items);
}
