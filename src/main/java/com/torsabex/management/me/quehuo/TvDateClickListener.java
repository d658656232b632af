/*
 * Forwards a debounced tap on the date text to the activity's onClick, which may open the date
 * picker.
 */
package com.torsabex.management.me.quehuo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvDateClickListener extends DebouncingOnClickListener {
  final QuehuoActivity_ViewBinding binding;

  final QuehuoActivity activity;

  TvDateClickListener(QuehuoActivity_ViewBinding binding, QuehuoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
