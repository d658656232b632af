/*
 * Asks the user to confirm that the store is not eligible for this display and its enrollment
 * review fails; the request is made only from ExhibitIneligibleCallback's onConfirm.
 */
package com.torsabex.management.me.exhibit;

import android.view.View;

import com.torsabex.management.image.DialogUtil;

class ExhibitIneligibleClickListener implements View.OnClickListener {

  final ExhibitDetailActivity activity;

  ExhibitIneligibleClickListener(ExhibitDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    DialogUtil.showConfirmDialog(activity.btExhibitState.getContext(), "确认修改", "确认门店没有资格参与该陈列，审核报名不成功", new ExhibitIneligibleCallback(this));
  }
}
