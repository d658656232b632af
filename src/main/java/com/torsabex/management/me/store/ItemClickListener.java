package com.torsabex.management.me.store;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
  final MyStoreAdapter adapter;

  final MyStoreAdapter.ServicePhoneHolder holder;

  ItemClickListener(MyStoreAdapter adapter, MyStoreAdapter.ServicePhoneHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    // While the holder has no position (-1), e.g. right after a refresh, the tap does nothing.
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
      return;
    }
    // The index recorded by ChoiceClickListener is looked up in this same array, so order matters.
    String[] choices = new String[]{"自动配货", "人工配货"};
    // the dialog opens with nothing checked, so forget any earlier choice
    adapter.selectedIndex = -1;
    // Cancel has no listener, so dismissing the dialog changes nothing.
    new AlertDialog.Builder(holder.itemView.getContext())
        .setTitle("修改" + adapter.stores.get(holder.getAdapterPosition()).storecode + "店配货方法")
        .setSingleChoiceItems(choices, -1, new ChoiceClickListener(this))
        .setPositiveButton("确认", new ConfirmClickListener(this, choices))
        .setNegativeButton("取消", null)
        .show();
  }
}
