/*
 * When the soft keyboard appears, scrolls the content to the recorded single-adjust offset after
 * 200 ms. A hide event does nothing.
 */
package com.torsabex.management.home.detail;

import com.torsabex.management.image.KeyboardObserver;

class SoftKeyboardListener implements KeyboardObserver.VisibilityListener {
    final GoodsDetailActivity activity;

    SoftKeyboardListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean shown) {
        if (shown) {
            activity.scrollContent.postDelayed(new ScrollToSingleAdjTask(this), 200);
        }
    }
}
