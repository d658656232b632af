/*
 * Reacts to each CartBean event reaching this subscriber by turning on the list screen's
 * pull-to-refresh spinner; the event's content is ignored.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.image.RxSubscriber;
import com.torsabex.management.model.CartBean;

class ExhibitListRefreshCallback extends RxSubscriber<CartBean> {

  final ExhibitListActivity activity;

  ExhibitListRefreshCallback(ExhibitListActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onEvent(CartBean event) {
    activity.swipeToLoadLayout.setRefreshing(true);
  }
}
