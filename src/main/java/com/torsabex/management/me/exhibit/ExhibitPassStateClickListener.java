/*
 * Opens a confirm dialog, built on the state button's context, stating the store is eligible and
 * its enrollment review passes; the change is sent only from ExhibitPassStateCallback.
 */
package com.torsabex.management.me.exhibit;

import android.view.View;

import com.torsabex.management.image.DialogUtil;

class ExhibitPassStateClickListener implements View.OnClickListener {

  final ExhibitDetailActivity activity;

  ExhibitPassStateClickListener(ExhibitDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    DialogUtil.showConfirmDialog(activity.btExhibitState.getContext(), "确认修改", "确认门店有资格参与该陈列，审核报名成功", new ExhibitPassStateCallback(this));
  }
}
