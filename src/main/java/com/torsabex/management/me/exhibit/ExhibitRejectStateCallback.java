/*
 * Unlike the other confirm callbacks, this one calls revokeState and sends first-review code -1,
 * so a successful reply reloads the list rather than the detail.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.image.DialogUtil;

class ExhibitRejectStateCallback implements DialogUtil.ConfirmCallback {

  final ExhibitRejectStateClickListener clickListener;

  ExhibitRejectStateCallback(ExhibitRejectStateClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public void onConfirm() {
    clickListener.activity.presenter.revokeState(clickListener.activity.bean.project_store_id, -1);
  }
}
