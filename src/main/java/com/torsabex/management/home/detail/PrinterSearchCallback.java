/*
 * Drives the printer search: shows loading on scan-state changes, connects the activity to a
 * reported device, and on an empty result asks the user to power on the printer.
 */
package com.torsabex.management.home.detail;

import c.b.a.a_2;
import c.b.a.b.i;
import c.b.a.c.c_2;
import java.util.List;

class PrinterSearchCallback extends i {
    final GoodsDetailActivity activity;

    PrinterSearchCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(c_2 device) {
        super.b(device);
    }

    @Override
    public void a(c_2 device) {
        activity.connectDevice(device);
        a_2.g().a();
    }

    @Override
    public void a(List<c_2> list) {
        // A non-empty list is ignored here.
        if (list.size() == 0) {
            activity.showToast("按下打印机电源键，检查是否开机");
            activity.hideLoading();
        }
    }

    @Override
    public void a(boolean scanning) {
        // Loading is shown whatever the flag says, including a false value.
        activity.showLoading();
    }
}
