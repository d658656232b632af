/*
 * On confirmation sends enroll-audit code 3 for the activity's current project_store_id, the same
 * request ExhibitFailStateCallback sends, so both dialogs lead to one state.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.image.DialogUtil;

class ExhibitIneligibleCallback implements DialogUtil.ConfirmCallback {

  final ExhibitIneligibleClickListener clickListener;

  ExhibitIneligibleCallback(ExhibitIneligibleClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onConfirm() {
    clickListener.activity.presenter.changeState(clickListener.activity.bean.project_store_id, 3);
  }
}
