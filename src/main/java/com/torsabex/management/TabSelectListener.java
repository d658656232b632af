/*
 * Passes tab taps to MainActivity's pager, using the tab index directly as the page index. Tapping
 * the tab that is already selected does nothing.
 */
package com.torsabex.management;

import com.flyco.tablayout.listener.OnTabSelectListener;

class TabSelectListener implements OnTabSelectListener {
    final MainActivity activity;

    TabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onTabSelect(int position) {
        activity.vpContent.setCurrentItem(position);
    }
}
