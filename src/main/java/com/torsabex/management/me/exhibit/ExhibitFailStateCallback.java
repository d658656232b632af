/*
 * Runs once the user confirms the success-to-unsuccessful dialog, and asks the presenter to set
 * enroll-audit code 3 for the activity's current project_store_id.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.image.DialogUtil;

class ExhibitFailStateCallback implements DialogUtil.ConfirmCallback {

  final ExhibitFailStateClickListener clickListener;

  ExhibitFailStateCallback(ExhibitFailStateClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onConfirm() {
    clickListener.activity.presenter.changeState(clickListener.activity.bean.project_store_id, 3);
  }
}
