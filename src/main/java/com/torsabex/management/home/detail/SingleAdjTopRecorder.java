package com.torsabex.management.home.detail;

class SingleAdjTopRecorder implements Runnable {
    final GoodsDetailActivity activity;

    SingleAdjTopRecorder(GoodsDetailActivity object) {
        activity = object;
    }

    @Override
    public void run() {
        // Offset is relative to llSingleAdjSub's parent; before layout getTop() returns 0.
        activity.pendingRequest = activity.llSingleAdjSub.getTop();
    }
}
