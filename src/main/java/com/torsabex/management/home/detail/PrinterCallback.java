/*
 * On either a printer command result or an error, clears the activity's loading indicator through
 * runOnUiThread. The callback arguments are not inspected.
 */
package com.torsabex.management.home.detail;

import c.b.a.b.k;
import c.b.a.d.a_2;

class PrinterCallback extends k {
    final GoodsDetailActivity activity;

    PrinterCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 error) {
        activity.runOnUiThread(new PrinterErrorRunnable(this));
    }

    @Override
    public void a(int cmdId, int status, byte[] data) {
        activity.runOnUiThread(new PrinterDataRunnable(this));
    }
}
