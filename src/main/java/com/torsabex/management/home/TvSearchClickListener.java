/*
 * Holds the HomeFragment_ViewBinding and HomeFragment given at construction and uses only the
 * fragment. Both fields are final, so the listener stays tied to one fragment instance for its
 * whole life.
 */
package com.torsabex.management.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvSearchClickListener extends DebouncingOnClickListener {

    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    TvSearchClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Repeated taps are debounced by the base class. Each accepted tap is handed to
     * fragment.onClick.
     */
    @Override public void doClick(View view) {
        fragment.onClick(view);
    }
}
