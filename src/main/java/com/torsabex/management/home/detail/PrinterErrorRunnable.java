/*
 * Runs on the main thread after a printer error and only hides the loading indicator.
 */
package com.torsabex.management.home.detail;

class PrinterErrorRunnable implements Runnable {
    final PrinterCallback callback;

    PrinterErrorRunnable(PrinterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.hideLoading();
    }
}
