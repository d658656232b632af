/*
 * Forwards a debounced click on the rv_my_baobiao row to MeFragment.onClick, which opens
 * TableCenterActivity; the stored binding reference is not read here.
 */
package com.torsabex.management.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaobiaoClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;
  final MeFragment fragment;

  BaobiaoClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {

    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
