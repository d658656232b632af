package com.torsabex.management.me.exhibit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ExhibitListItemClickListener implements View.OnClickListener {

  final ExhibitListAdapter adapter;

  final ExhibitListAdapter.RecentOrderHodler holder;

  ExhibitListItemClickListener(ExhibitListAdapter adapter, ExhibitListAdapter.RecentOrderHodler holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // Position is read at click time; while the holder has no position (-1) the tap does nothing.
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
      return;
    }
    ExhibitDetailActivity.start(holder.itemView.getContext(), adapter.items.get(holder.getAdapterPosition()), adapter.type);
  }
}
