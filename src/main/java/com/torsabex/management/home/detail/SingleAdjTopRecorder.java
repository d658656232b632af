/*
 * Records llSingleAdjSub's top, which is relative to its parent and 0 before layout, as the
 * activity's scroll target for when the keyboard opens.
 */
package com.torsabex.management.home.detail;

class SingleAdjTopRecorder implements Runnable {
    final GoodsDetailActivity activity;

    SingleAdjTopRecorder(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.singleAdjTop = activity.llSingleAdjSub.getTop();
    }
}
