package com.torsabex.management.cart;

import com.torsabex.management.base.BaseView;

public interface CartDetailView extends BaseView {
    /**
     * Called by SubmitOrderCallback only after the order is submitted.
     */
    void onOrderSubmitted();
}
