/*
 * Closes the detail activity whenever a CartBean event reaches this subscriber, whatever the event
 * holds.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.image.RxSubscriber;
import com.torsabex.management.model.CartBean;

class ExhibitDetailFinishCallback extends RxSubscriber<CartBean> {

  final ExhibitDetailActivity activity;

  ExhibitDetailFinishCallback(ExhibitDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onEvent(CartBean event) {
    activity.finish();
  }


}
