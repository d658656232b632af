/*
 * Connects one bound view to IndentDetailActivity through ButterKnife's debouncing base class,
 * which calls doClick only for clicks it accepts. The activity's shared onClick then acts on the
 * view it receives.
 */
package com.torsabex.management.cart;

import android.view.View;

/**
 * Routes debounced clicks to the activity's onClick. The binding reference is kept but never read
 * here.
 */
class BtConfirmClickListener extends butterknife.internal.DebouncingOnClickListener {
    final IndentDetailActivity_ViewBinding binding;
    final IndentDetailActivity activity;

    BtConfirmClickListener(IndentDetailActivity_ViewBinding binding, IndentDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
