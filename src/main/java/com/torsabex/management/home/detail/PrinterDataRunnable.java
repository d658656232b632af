/*
 * Runs on the main thread after a printer command result and only hides the loading indicator.
 */
package com.torsabex.management.home.detail;

class PrinterDataRunnable implements Runnable {
    final PrinterCallback callback;

    PrinterDataRunnable(PrinterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.hideLoading();
    }
}
