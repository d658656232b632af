/*
 * Posted by NoticeActivity.onCreate to put the list's pull-to-refresh layout into its refreshing
 * state.
 */
package com.torsabex.management.me.notice;

class StartRefreshRunnable implements Runnable {
  final NoticeActivity activity;

  StartRefreshRunnable(NoticeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.swipeToLoadLayout.setRefreshing(true);
  }
}
