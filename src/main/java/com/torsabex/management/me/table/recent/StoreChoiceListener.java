/*
 * Handles a pick in the store dialog: it shows the chosen name, records that store's id and index
 * on the activity, closes the dialog and reloads orders for the new store.
 */
package com.torsabex.management.me.table.recent;

import android.content.DialogInterface;

class StoreChoiceListener implements DialogInterface.OnClickListener {
	final RecentOrderActivity activity;
	final String[] storeNames;

	StoreChoiceListener(RecentOrderActivity activity, String[] storeNames) {
		this.activity = activity;
		this.storeNames = storeNames;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.tvStore.setText(storeNames[which].toString());
		activity.storeId = activity.stores.get(which).storeid;
		activity.selectedStoreIndex = which;
		dialog.dismiss();
		activity.presenter.loadOrders(activity.storeId);
	}
}
