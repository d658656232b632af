package com.torsabex.management.cart;

import com.torsabex.management.base.BaseView;

public interface CartDetailView extends BaseView {
    /**
     * Called by CartDetailCallback only after a successful detail request.
     */
    void onCartChanged();
}
