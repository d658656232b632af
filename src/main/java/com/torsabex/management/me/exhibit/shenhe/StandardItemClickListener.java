/*
 * Opens SinglePreviewActivity with the path the holder holds now, using the RecyclerView's
 * context. The path is read at click time because holders are reused for other positions.
 */
package com.torsabex.management.me.exhibit.shenhe;

import android.view.View;
import android.view.ViewGroup;

class StandardItemClickListener implements View.OnClickListener {
    final ExhibitStandardAdapter adapter;
    final ViewGroup group;
    final ExhibitStandardAdapter.TableCenterHolder holder;

    StandardItemClickListener(ExhibitStandardAdapter adapter, ViewGroup group, ExhibitStandardAdapter.TableCenterHolder holder) {
        this.adapter = adapter;
        this.group = group;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        SinglePreviewActivity.start(group.getContext(), holder.url);
    }
}
