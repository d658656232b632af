/*
 * Debounced listener on the review screen's back arrow. A click calls onViewClicked, which
 * finishes the activity without submitting anything.
 */
package com.torsabex.management.me.exhibit.shenhe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarBackListener extends DebouncingOnClickListener {
    final ExhibitShenheActivity_ViewBinding binding;
    final ExhibitShenheActivity activity;

    ToolbarBackListener(ExhibitShenheActivity_ViewBinding binding, ExhibitShenheActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
