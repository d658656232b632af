/*
 * Sends a tap on the report screen's back icon, which TableCenterActivity_ViewBinding wires up, to
 * TableCenterActivity.onViewClicked, and that finishes the activity.
 */
package com.torsabex.management.me.table;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TableBackClickListener extends DebouncingOnClickListener {
  final TableCenterActivity_ViewBinding binding;

  final TableCenterActivity activity;

  TableBackClickListener(TableCenterActivity_ViewBinding binding, TableCenterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
