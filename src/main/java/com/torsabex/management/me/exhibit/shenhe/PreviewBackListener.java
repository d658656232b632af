/*
 * Debounced listener that SinglePreviewActivity_ViewBinding attaches to the back arrow. A click
 * calls the activity's onClick, which finishes the preview screen.
 */
package com.torsabex.management.me.exhibit.shenhe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewBackListener extends DebouncingOnClickListener {
    final SinglePreviewActivity_ViewBinding binding;
    final SinglePreviewActivity activity;

    PreviewBackListener(SinglePreviewActivity_ViewBinding binding, SinglePreviewActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
