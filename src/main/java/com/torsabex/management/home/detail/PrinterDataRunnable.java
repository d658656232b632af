package com.torsabex.management.home.detail;

class PrinterDataRunnable implements Runnable {
    final PrinterCallback outer;

    PrinterDataRunnable(PrinterCallback callback) {
        outer = callback;
    }

    @Override
    public void run() {
        // Ends the loading indicator once the printer returns a result.
        outer.activity.hideLoading();
    }
}
