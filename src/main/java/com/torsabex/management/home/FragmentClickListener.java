package com.torsabex.management.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentClickListener extends DebouncingOnClickListener {

    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    FragmentClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The debouncing base class drops clicks that arrive while it is blocked. The rest go to
     * fragment.onClick.
     */
    @Override public void doClick(View p0) {
        fragment.onClick(p0);
    }
}
