/*
 * Lists reward goods, and each row shows the goods name and its code after a fixed label. The list
 * belongs to the activity and is held here by reference, so the activity refills it and then calls
 * notifyDataSetChanged.
 */
package com.torsabex.management.me.table.reward;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.bean.RewardGoodsBean;

import java.util.List;

public class RewardQueryAdapter extends RecyclerView.Adapter<RewardQueryAdapter.LowProfitHolder>{

  private final List<RewardGoodsBean> goods;

  public RewardQueryAdapter(List<RewardGoodsBean> goods) {
    this.goods = goods;
  }
  @Override public void onBindViewHolder(LowProfitHolder holder, int position) {
    holder.bind(goods.get(position));
  }

  @Override public int getItemCount() {
    return goods.size();
  }

  @Override public LowProfitHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating against parent without attaching it keeps the layout params from
    // item_reward_goods.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_goods, parent, false);
    return new LowProfitHolder(view);
  }

  /**
   * Static, so holders keep no reference to the adapter, and ButterKnife fills the fields in the
   * constructor.
   */
  static class LowProfitHolder extends RecyclerView.ViewHolder {

    TextView tvGoodsName;
    TextView tvGoodsCode;

    public LowProfitHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    public void bind(RewardGoodsBean item) {
      tvGoodsName.setText(item.goodsname);
      tvGoodsCode.setText("条码：" + item.goodsCode);
    }
  }

}
