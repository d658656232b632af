package com.torsabex.management.me.exhibit;

import android.view.View;

import com.torsabex.management.bean.ExhibitStoreBean;

class ExhibitStoreItemClickListener implements View.OnClickListener {

  final ExhibitStoreAdapter adapter;

  final ExhibitStoreAdapter.ExhibitDetailViewHolder holder;

  final ExhibitStoreBean bean;

  ExhibitStoreItemClickListener(ExhibitStoreAdapter adapter,
      ExhibitStoreAdapter.ExhibitDetailViewHolder holder, ExhibitStoreBean bean) {
    this.adapter = adapter;
    this.holder = holder;
    this.bean = bean;
  }

  @Override
  public void onClick(View view) {
    // mode and period are read from the adapter at click time. The store comes from the bean
    // captured at bind.
    ExhibitListActivity.start(holder.itemView.getContext(), adapter.mode, bean.storeGid, bean.storeCode,
        adapter.period);
  }
}
