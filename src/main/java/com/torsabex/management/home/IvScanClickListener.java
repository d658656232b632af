/*
 * Wires one view bound by HomeFragment_ViewBinding to HomeFragment. The listener holds both, reads
 * only the fragment, and sends each accepted click to the same onClick that the LlSwitch and
 * TvSearch listeners call.
 */
package com.torsabex.management.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvScanClickListener extends DebouncingOnClickListener {

    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    IvScanClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The debouncing base class drops clicks that arrive while it is blocked. The rest go to
     * fragment.onClick.
     */
    @Override public void doClick(View view) {
        fragment.onClick(view);
    }
}
