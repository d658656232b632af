/*
 * Click handler for one DropDownMenu tab; it passes the tab it was built with, not the clicked
 * view, to onTabClicked.
 */
package com.torsabex.management.view;

import android.view.View;
import android.widget.TextView;

class TabClickListener implements View.OnClickListener {
    final DropDownMenu menu;
    final TextView tab;

    TabClickListener(DropDownMenu menu, TextView tab) {
        this.menu = menu;
        this.tab = tab;
    }

    @Override
    public void onClick(View v) {
        menu.onTabClicked(tab);
    }
}
