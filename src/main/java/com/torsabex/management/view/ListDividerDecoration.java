/*
 * Fixes the divider decoration to VERTICAL, so callers pass only a context. The drawable comes
 * from the theme's listDivider attribute.
 */
package com.torsabex.management.view;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/** A thin line under each row of a vertical list. */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context) {
        super(context, VERTICAL);
    }
}
