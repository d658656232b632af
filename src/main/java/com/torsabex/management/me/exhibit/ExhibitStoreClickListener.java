/*
 * Sends each debounced click from a view bound through ExhibitStoreActivity_ViewBinding to the
 * activity's no-argument onClick; the tapped view is not passed on.
 */
package com.torsabex.management.me.exhibit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitStoreClickListener extends DebouncingOnClickListener {

  final ExhibitStoreActivity_ViewBinding binding;

  final ExhibitStoreActivity activity;

  ExhibitStoreClickListener(ExhibitStoreActivity_ViewBinding binding, ExhibitStoreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
