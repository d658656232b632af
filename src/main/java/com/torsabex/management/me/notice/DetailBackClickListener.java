/*
 * Sends a tap on the detail screen's back arrow to NoticeDetailActivity.onViewClicked, which
 * finishes that activity; the debouncing base class swallows repeat taps that arrive in quick
 * succession.
 */
package com.torsabex.management.me.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailBackClickListener extends DebouncingOnClickListener {
  final NoticeDetailActivity_ViewBinding binding;
  final NoticeDetailActivity activity;

  DetailBackClickListener(NoticeDetailActivity_ViewBinding binding,
      NoticeDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
