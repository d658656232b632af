/*
 * Sends a tap on the back icon, which MyStoreActivity_ViewBinding wires up, to
 * MyStoreActivity.onClick, and that finishes the screen.
 */
package com.torsabex.management.me.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final MyStoreActivity_ViewBinding binding;

  final MyStoreActivity activity;

  BackClickListener(MyStoreActivity_ViewBinding binding, MyStoreActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
