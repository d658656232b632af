/*
 * Handles a pick in the reward-type dialog. It closes the dialog, shows the type name, and records
 * the type's sortCode and index, which the next refresh and the next dialog use.
 */
package com.torsabex.management.me.table.reward;

import android.content.DialogInterface;

class RewardTypeChoiceListener implements DialogInterface.OnClickListener {
	final RewardQueryActivity activity;
	final String[] typeNames;

	RewardTypeChoiceListener(RewardQueryActivity activity, String[] typeNames) {
		this.activity = activity;
		this.typeNames = typeNames;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.tvRewardType.setText(typeNames[which]);
		activity.sortCode = activity.rewardTypes.get(which).sortCode;
		activity.selectedTypeIndex = which;
	}
}
