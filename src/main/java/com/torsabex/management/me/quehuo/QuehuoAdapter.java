/*
 * Renders goods rows for the activity and turns taps into OnGoodsClickListener calls. Each holder
 * gets its two click listeners once, when it is created. The listeners read the holder's current
 * bean and adapter position at tap time, so recycled holders act on whatever row they show now.
 * The list is the caller's own instance, read on every bind and count.
 */
package com.torsabex.management.me.quehuo;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.bean.QuehuoBean;

import java.util.List;

/**
 * 获取商品列表的Adapter
 */

public class QuehuoAdapter extends RecyclerView.Adapter<QuehuoAdapter.QuehuoHolder> {

    private final List<QuehuoBean> goods;
    OnGoodsClickListener listener;

    public QuehuoAdapter(List<QuehuoBean> goods, OnGoodsClickListener listener) {
        this.listener = listener;
        this.goods = goods;
    }

    @Override
    public QuehuoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_quehuo, parent, false);
        final QuehuoHolder holder = new QuehuoHolder(view);
        // Get-goods submits the default count at once; the order-count text opens a dialog to
        // choose one.
        holder.tvGetGoods.setOnClickListener(new GetGoodsClickListener(this, holder));
        holder.tvGoodsOrderCount.setOnClickListener(new OrderCountClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(QuehuoHolder holder, int position) {
        QuehuoBean goodsBean = goods.get(position);
        holder.bind(goodsBean);
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    static class QuehuoHolder extends RecyclerView.ViewHolder {

        /**
         * Row last bound into this holder; the click listeners read diffQty and qpc from it.
         */
        QuehuoBean bean;

        TextView tvGoodsName;
        TextView tvGoodsCode;
        TextView tvGoodsCount;
        TextView tvGoodsRealCount;
        TextView tvGoodsOffset;
        TextView tvGoodsBaseSize;
        TextView tvGoodsOrderCount;
        TextView tvGetGoods;

        public QuehuoHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }

        public void bind(QuehuoBean goods) {
            bean = goods;
            tvGoodsName.setText(goods.goodsName);
            tvGoodsCode.setText(tvGoodsCode.getContext().getString(R.string.quehuo_code, goods
                    .goodsCode));
            tvGoodsCount.setText(tvGoodsCount.getContext().getString(R.string.quehuo_count, goods
                    .originalQty));
            tvGoodsRealCount.setText(tvGoodsRealCount.getContext().getString(R.string
                    .quehuo_real_count, goods
                    .realQty));
            tvGoodsOffset.setText(tvGoodsOffset.getContext().getString(R.string.quehuo_offset,
                    goods.diffQty));
            // Same truncated quotient the get-goods button submits, e.g. diffQty 25 and qpc 6 show
            // 4.
            tvGoodsOrderCount.setText(String.valueOf((int) (goods.diffQty / goods.qpc)));
            // Shown ahead of the count, so the row reads like 6 * 4.
            tvGoodsBaseSize.setText(goods.qpc + " * ");
        }
    }

    public interface OnGoodsClickListener {
        /**
         * qpcCount is a count in multiples of qpc, not in single units.
         */
        void onGoodsClick(int adapterPosition, int qpcCount);
    }
}
