/*
 * Forwards a debounced click on the rv_my_exhibit row to MeFragment.onClick, which opens
 * ExhibitCenterActivity; the stored binding reference is not read here.
 */
package com.torsabex.management.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;
  final MeFragment fragment;

  ExhibitClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {

    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
