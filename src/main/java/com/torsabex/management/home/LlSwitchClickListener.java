/*
 * Forwards clicks on one HomeFragment view to the fragment. The IvScan and TvSearch listeners call
 * the same onClick, so the fragment must branch on the view it receives. The binding is stored but
 * not read.
 */
package com.torsabex.management.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LlSwitchClickListener extends DebouncingOnClickListener {

    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    LlSwitchClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The base class filters rapid repeat clicks. Accepted clicks go to the fragment's shared
     * onClick.
     */
    @Override public void doClick(View view) {
        fragment.onClick(view);
    }
}
