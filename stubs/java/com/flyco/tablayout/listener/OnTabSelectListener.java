// Stand-in for FlycoTabLayout's OnTabSelectListener (library not served):
// b(position) when another tab is tapped, a(position) when the current tab is tapped again.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void b(int position);

    void a(int position);
}
