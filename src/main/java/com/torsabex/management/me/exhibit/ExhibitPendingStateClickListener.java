/*
 * Opens a confirm dialog, built on the state button's context, for changing an unsuccessful
 * enrollment back to pending; the change is sent only from ExhibitPendingStateCallback.
 */
package com.torsabex.management.me.exhibit;

import android.view.View;

import com.torsabex.management.image.DialogUtil;

class ExhibitPendingStateClickListener implements View.OnClickListener {

  final ExhibitDetailActivity activity;

  ExhibitPendingStateClickListener(ExhibitDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    DialogUtil.showConfirmDialog(activity.btExhibitState.getContext(), "确认修改", "确认将报名不成功修改为待报名", new ExhibitPendingStateCallback(this));
  }
}
