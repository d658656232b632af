/*
 * Opens a confirm dialog, built on the state button's context, for setting the first review to
 * failed; the change is sent only from ExhibitRejectStateCallback once the user confirms.
 */
package com.torsabex.management.me.exhibit;

import android.view.View;

import com.torsabex.management.image.DialogUtil;

class ExhibitRejectStateClickListener implements View.OnClickListener {

  final ExhibitDetailActivity activity;

  ExhibitRejectStateClickListener(ExhibitDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    DialogUtil.showConfirmDialog(activity.btExhibitState.getContext(), "确认修改", "确定将初审状态修改为不通过", new ExhibitRejectStateCallback(this));
  }
}
