/*
 * Sends a tap on the notice list's back arrow to NoticeActivity.onViewClicked, closing the screen;
 * the debouncing base class drops rapid repeat taps.
 */
package com.torsabex.management.me.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final NoticeActivity_ViewBinding binding;
  final NoticeActivity activity;

  BackClickListener(NoticeActivity_ViewBinding binding, NoticeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
