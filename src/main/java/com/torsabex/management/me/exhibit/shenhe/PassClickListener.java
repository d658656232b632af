/*
 * Debounced listener for the pass button. It passes the clicked view to the activity's onClick,
 * which matches the id and opens the approval confirm dialog.
 */
package com.torsabex.management.me.exhibit.shenhe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PassClickListener extends DebouncingOnClickListener {
    final ExhibitShenheActivity_ViewBinding binding;
    final ExhibitShenheActivity activity;

    PassClickListener(ExhibitShenheActivity_ViewBinding binding, ExhibitShenheActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
