/*
 * Forwards a debounced click on tv_exit to MeFragment.onClick, which shows the logout confirmation
 * dialog; the stored binding reference is not read here.
 */
package com.torsabex.management.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExitClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;
  final MeFragment fragment;

  ExitClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {

    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
