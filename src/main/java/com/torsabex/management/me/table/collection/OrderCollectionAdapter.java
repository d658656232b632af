/*
 * Shows order summaries from a list owned by the activity. It keeps a reference to that list, so
 * the item count and binding read its current contents after the activity refills it and calls
 * notifyDataSetChanged. Each row is inflated from item_order_collection and filled by its holder.
 */
package com.torsabex.management.me.table.collection;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.bean.OrderCollectionBean;

import java.util.List;

public class OrderCollectionAdapter
        extends RecyclerView.Adapter<OrderCollectionAdapter.OrderCollectionHolder> {

    private final Context context;
    private final List<OrderCollectionBean> orders;

    public OrderCollectionAdapter(Context context, List<OrderCollectionBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public void onBindViewHolder(OrderCollectionHolder holder, int position) {
        holder.bind(orders.get(position));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public OrderCollectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new OrderCollectionHolder(LayoutInflater.from(context).inflate(R.layout.item_order_collection, parent, false));
    }

    static class OrderCollectionHolder extends RecyclerView.ViewHolder {
        OrderCollectionBean bean;
        TextView orderCode;
        TextView orderTime;
        TextView orderStatus;
        TextView orderPrice;

        public OrderCollectionHolder(View itemView) {
            super(itemView);
            // Sets the four TextViews through the holder's ViewBinding class before any bind call.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each label is a fixed prefix plus a field. The second label joins three fields with '-',
         * so wrh A, cycle 7 and deadline 3 give 配送周期：A-7-3.
         */
        public void bind(OrderCollectionBean order) {
            this.bean = order;
            orderCode.setText("门店名：" + order.storecode);
            orderTime.setText("配送周期：" + order.wrh + "-" + order.cycle + "-" + order.deadline);
            orderStatus.setText("下单次数：" + order.stkcount);
            orderPrice.setText("下单总金额：" + order.total);
        }
    }
}
