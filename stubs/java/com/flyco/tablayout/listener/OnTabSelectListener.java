// Stand-in for FlycoTabLayout's OnTabSelectListener (library not served):
// onTabSelect when another tab is tapped, onTabReselect when the current tab is tapped again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
