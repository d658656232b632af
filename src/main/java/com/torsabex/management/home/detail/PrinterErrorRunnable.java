package com.torsabex.management.home.detail;

class PrinterErrorRunnable implements Runnable {
    final PrinterCallback outer;

    PrinterErrorRunnable(PrinterCallback callback) {
        outer = callback;
    }

    @Override
    public void run() {
        // Ends the loading indicator when the printer reports an error.
        outer.activity.hideLoading();
    }
}
