/*
 * Forwards a debounced click on tv_service to MeFragment.onClick, which opens NoticeDetailActivity
 * on a second fixed address; the stored binding reference is not read here.
 */
package com.torsabex.management.me;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceClickListener extends DebouncingOnClickListener {
  final MeFragment_ViewBinding binding;
  final MeFragment fragment;

  ServiceClickListener(MeFragment_ViewBinding binding, MeFragment fragment) {

    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
