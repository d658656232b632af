/*
 * After the user confirms the pass dialog, sends enroll-audit code 1 for the project_store_id of
 * the bean the detail activity holds at that moment.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.image.DialogUtil;

class ExhibitPassStateCallback implements DialogUtil.ConfirmCallback {

  final ExhibitPassStateClickListener clickListener;

  ExhibitPassStateCallback(ExhibitPassStateClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onConfirm() {
    clickListener.activity.presenter.changeState(clickListener.activity.bean.project_store_id, 1);
  }
}
