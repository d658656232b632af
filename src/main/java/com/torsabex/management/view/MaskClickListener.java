/*
 * Click handler for DropDownMenu's mask view that closes the menu's open popup.
 */
package com.torsabex.management.view;

import android.view.View;

class MaskClickListener implements View.OnClickListener {
    final DropDownMenu menu;

    MaskClickListener(DropDownMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        menu.closePopup();
    }
}
