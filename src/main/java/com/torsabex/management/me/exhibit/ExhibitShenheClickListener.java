/*
 * Opens ExhibitShenheActivity for the bean the detail activity holds at tap time, with no confirm
 * dialog, unlike the state-change listeners beside it.
 */
package com.torsabex.management.me.exhibit;

import android.view.View;

import com.torsabex.management.me.exhibit.shenhe.ExhibitShenheActivity;

class ExhibitShenheClickListener implements View.OnClickListener {

  final ExhibitDetailActivity activity;

  ExhibitShenheClickListener(ExhibitDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ExhibitShenheActivity.start(activity, activity.bean);
  }
}
