/*
 * Validates the three stock fields of a goods row, which are the lower limit, the upper limit and
 * the real stock. Each failed check shows a toast and stops the tap. Only when every check passes
 * are the three values parsed as integers and passed, with the row position, to the adapter's
 * onStockChanged.
 */
package com.torsabex.management.home;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.torsabex.management.image.ToastUtil;

class StockAdjustClickListener implements View.OnClickListener{
  /**
   * The row's goods are read from goodsList at the holder's current position to get the pack size
   * stkoutqpc.
   */
  final GoodsAdapter adapter;
  final GoodsAdapter.GoodsHolder holder;

  StockAdjustClickListener(GoodsAdapter adapter, GoodsAdapter.GoodsHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // While the holder has no position (-1), e.g. right after a refresh, the tap does nothing.
    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
      return;
    }
    holder.etStockDown.clearFocus();
    holder.etStockUp.clearFocus();
    holder.etStockReal.clearFocus();
    // Emptiness is checked first so that the number parses below always have text.
    if(TextUtils.isEmpty(holder.etStockDown.getText())||
        TextUtils.isEmpty(holder.etStockUp.getText())||TextUtils.isEmpty(holder.etStockReal.getText())){
      ToastUtil.getInstance().show("库存调整内容不能为空");
      return;
    }
    if(Double.parseDouble(holder.etStockDown.getText().toString())>Double.parseDouble(holder.etStockUp.getText().toString())){
      ToastUtil.getInstance().show("库存下限不能大于库存上限");
      return;
    }
    // For packs larger than one, a non-zero upper limit must exceed the lower limit by at least half a pack
    if (adapter.goodsList.get(holder.getAdapterPosition()).stkoutqpc > 1 && Double.parseDouble(holder.etStockUp.getText().toString()) != 0
        && Double.parseDouble(holder.etStockUp.getText().toString()) - Double.parseDouble(holder.etStockDown.getText().toString()) < adapter.goodsList.get(holder.getAdapterPosition()).stkoutqpc / 2) {
      // For example, with stkoutqpc 6 the gap must be at least 3: a lower limit of 2 with an upper
      // limit of 4 is refused, while 2 with 5 passes. An upper limit of 0 skips this check.
      ToastUtil.getInstance().show("上限减下限必须大于等于半个进货规格");
      return;
    }
    adapter.listener.onStockChanged(holder.getAdapterPosition(), Integer.parseInt(holder.etStockDown.getText().toString()),
        Integer.parseInt(holder.etStockUp.getText().toString()),Integer.parseInt(holder.etStockReal.getText().toString()));
  }
}
