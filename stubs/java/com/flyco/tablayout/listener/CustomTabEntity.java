// Stand-in for FlycoTabLayout's CustomTabEntity (library not served): one tab's data.
// b() is the title, a() the selected icon, c() the unselected icon (drawable resource ids).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String b();

    int a();

    int c();
}
