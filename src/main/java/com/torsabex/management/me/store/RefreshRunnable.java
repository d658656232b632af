package com.torsabex.management.me.store;

// trick to show the refreshing on your create
class RefreshRunnable implements Runnable {
  final MyStoreActivity activity;

  RefreshRunnable(MyStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // This runs after onCreate through post, so the spinner and the first load start once the
    // layout is attached.
    activity.swipeToLoadLayout.setRefreshing(true);
  }
}
