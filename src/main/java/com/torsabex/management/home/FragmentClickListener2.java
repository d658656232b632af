package com.torsabex.management.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener2 extends DebouncingOnClickListener {

    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    FragmentClickListener2(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Repeated taps are debounced by the base class. Each accepted tap is handed to
     * fragment.onClick.
     */
    @Override public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
