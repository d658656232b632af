/*
 * Reacts to printer connection events. A failure shows a "printer connection failed" toast and
 * hides loading, and a connect hands the device to printLabel.
 */
package com.torsabex.management.home.detail;

import android.bluetooth.BluetoothGatt;
import c.b.a.b.b_2;
import c.b.a.c.c_2;
import c.b.a.d.a_2;

class PrinterConnectCallback extends b_2 {
    final GoodsDetailActivity activity;

    PrinterConnectCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {}

    @Override
    public void a(c_2 device, a_2 error) {
        activity.showToast("打印机连接失败");
        activity.hideLoading();
    }

    /**
     * Loading is not hidden on this path.
     */
    @Override
    public void a(c_2 device, BluetoothGatt gatt, int status) {
        activity.printLabel(device);
    }

    @Override
    public void a(boolean conn, c_2 device, BluetoothGatt gatt, int status) {
    }
}
