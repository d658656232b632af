/*
 * What the presenter's callback calls on the notice screen: show a new list, or stop refreshing.
 */
package com.torsabex.management.me.notice;

import com.torsabex.management.base.BaseView;
import com.torsabex.management.bean.NoticeBean;

import java.util.List;

interface NoticeView extends BaseView {
    void showNotices(List<NoticeBean> notices);
    void hideRefreshing();
}
