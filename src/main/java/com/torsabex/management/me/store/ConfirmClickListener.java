/*
 * Handles the mode dialog's confirm button by passing the tapped row's storeid and the checked
 * label to the adapter's listener, which starts the update request.
 */
package com.torsabex.management.me.store;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
  final ItemClickListener parent;

  final String[] choices;

  ConfirmClickListener(ItemClickListener parent, String[] choices) {
    this.parent = parent;
    this.choices = choices;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // -1 means no row was checked since the dialog opened, so confirming changes nothing.
    if (parent.adapter.selectedIndex == -1) {
      return;
    }
    parent.adapter.listener.onModeChanged(
        parent.adapter.stores.get(parent.holder.getAdapterPosition()).storeid,
        choices[parent.adapter.selectedIndex]);
  }
}
