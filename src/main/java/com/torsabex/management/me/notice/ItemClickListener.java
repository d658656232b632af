package com.torsabex.management.me.notice;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
  final NoticeAdapter adapter;
  final NoticeAdapter.NoticeHolder holder;

  ItemClickListener(NoticeAdapter adapter, NoticeAdapter.NoticeHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // The position is read at click time, so it matches the row this recycled holder currently
    // shows. While the holder has no position (-1) the tap does nothing.
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
      return;
    }
    adapter.listener.onItemClick(holder.getAdapterPosition());
  }
}
