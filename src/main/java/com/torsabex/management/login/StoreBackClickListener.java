/*
 * Click handler that closes StoreActivity by calling finish.
 */
package com.torsabex.management.login;

import android.view.View;

class StoreBackClickListener implements View.OnClickListener {
  final StoreActivity activity;

  StoreBackClickListener(StoreActivity target) {
    this.activity = target;
  }

  @Override public void onClick(View view) {
    activity.finish();
  }
}
