/*
 * Confirming the unsuccessful-to-pending dialog sends enroll-audit code 0 for the activity's
 * current project_store_id; a successful reply reloads the detail through the presenter's
 * callback.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.image.DialogUtil;

class ExhibitPendingStateCallback implements DialogUtil.ConfirmCallback {

  final ExhibitPendingStateClickListener clickListener;

  ExhibitPendingStateCallback(ExhibitPendingStateClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onConfirm() {
    clickListener.activity.presenter.changeState(clickListener.activity.bean.project_store_id, 0);
  }
}
