/*
 * Applies a period picked from a dialog list to ExhibitStoreActivity. It records the period and
 * its index, pushes the period to the adapter and to tvNum, closes the dialog and triggers a
 * refresh.
 */
package com.torsabex.management.me.exhibit;

import android.content.DialogInterface;

class PeriodSelectListener implements DialogInterface.OnClickListener {

    final ExhibitStoreActivity activity;

    PeriodSelectListener(ExhibitStoreActivity exhibitStoreActivity) {
        this.activity = exhibitStoreActivity;
    }

    /**
     * which is the index of the chosen dialog item and must be a valid index into
     * activity.periods.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Period and index are stored before setRefreshing(true) below, which starts the reload
        // that uses them.
        activity.selectedPeriod = activity.periods.get(which);
        // The adapter gets the same string that tvNum shows, so the list and the label name the
        // same period. Example: picking the third item stores 2 as selectedIndex.
        activity.adapter.setPeriod(activity.selectedPeriod);

        activity.tvNum.setText(activity.selectedPeriod);
        activity.selectedIndex = which;
        dialog.dismiss();
        activity.swipeToLoadLayout.setRefreshing(true);
    }
}
