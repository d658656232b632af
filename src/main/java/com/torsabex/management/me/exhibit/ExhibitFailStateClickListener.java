/*
 * Shows a confirm dialog for changing a successful enrollment to unsuccessful; no request is made
 * here, only from ExhibitFailStateCallback's onConfirm, which reads the bean at that moment.
 */
package com.torsabex.management.me.exhibit;

import android.view.View;

import com.torsabex.management.image.DialogUtil;

class ExhibitFailStateClickListener implements View.OnClickListener {

  final ExhibitDetailActivity activity;

  ExhibitFailStateClickListener(ExhibitDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    DialogUtil.showConfirmDialog(activity.btExhibitState.getContext(), "确认修改", "确认将报名成功修改为不成功", new ExhibitFailStateCallback(this));
  }
}
