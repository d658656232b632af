// Stand-in for FlycoTabLayout's CustomTabEntity (library not served): one tab's data.
// The icons are drawable resource ids.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
