package com.torsabex.management.home.detail;

class ScrollToSingleAdjTask implements Runnable {
    final SoftKeyboardListener parent;

    ScrollToSingleAdjTask(SoftKeyboardListener listener) {
        parent = listener;
    }

    @Override
    public void run() {
        final GoodsDetailActivity activity = parent.activity;
        // Scrolls vertically to the recorded singleAdjTop offset, always resetting horizontal
        // scroll to 0.
        activity.scrollContent.scrollTo(0, activity.singleAdjTop);
    }
}
