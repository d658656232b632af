/*
 * Actions the detail presenter's reply callbacks call after a successful state change.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.base.BaseView;

/**
 * @Description 活动详情view
 */

public interface ExhibitDetailView extends BaseView {

  void reloadDetail();

  void reloadList();
}
