/*
 * Callbacks driven by the presenter's list request: showGoods on success, finishLoading on
 * failure.
 */
package com.torsabex.management.me.quehuo;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.QuehuoBean;

import java.util.List;

/**
 * 获取商品列表的View
 */

public interface QuehuoView extends BaseView {
    void showGoods(List<QuehuoBean> goodsList);

    void finishLoading();
}
