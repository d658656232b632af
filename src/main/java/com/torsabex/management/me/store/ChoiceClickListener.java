/*
 * Records which radio row was checked in the mode dialog by writing its index into the adapter's
 * shared selectedIndex, which ConfirmClickListener reads later.
 */
package com.torsabex.management.me.store;

import android.content.DialogInterface;

class ChoiceClickListener implements DialogInterface.OnClickListener {
  final ItemClickListener parent;

  ChoiceClickListener(ItemClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    parent.adapter.selectedIndex = which;
  }
}
