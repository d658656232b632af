package com.torsabex.management.home.detail;

class ScrollToSingleAdjTask implements Runnable {
    final SoftKeyboardListener parent;

    ScrollToSingleAdjTask(SoftKeyboardListener object) {
        parent = object;
    }

    @Override
    public void run() {
        final GoodsDetailActivity activity = parent.activity;
        // Scrolls vertically to the recorded pendingRequest offset, always resetting horizontal
        // scroll to 0.
        activity.scrollContent.scrollTo(0, activity.pendingRequest);
    }
}
