/*
 * Forwards a debounced tap on the back icon to the activity's onClick, which finishes the activity
 * for that view id.
 */
package com.torsabex.management.me.quehuo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvBackClickListener extends DebouncingOnClickListener {
  final QuehuoActivity_ViewBinding binding;

  final QuehuoActivity activity;

  IvBackClickListener(QuehuoActivity_ViewBinding binding, QuehuoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
