/*
 * Shows the lines of one order in a RecyclerView, one row per OrderDetailBean. Rows are inflated
 * from item_order_detail, and each holder fills its text views from formatted string resources.
 * The list is kept as passed in and not copied.
 */
package com.torsabex.management.me.center.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.bean.OrderDetailBean;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.OrderDetailHolder> {

    private final List<OrderDetailBean> items;
    private final Context context;

    public OrderDetailAdapter(Context context, List<OrderDetailBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(OrderDetailHolder holder, int position) {
        // Rows are reused, so bind must overwrite every field the holder shows.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public OrderDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, as
        // RecyclerView attaches it.
        return new OrderDetailHolder(
                LayoutInflater.from(context).inflate(R.layout.item_order_detail, parent, false));

    }

    /**
     * Its view fields are filled by ButterKnife during construction.
     */
    static class OrderDetailHolder extends RecyclerView.ViewHolder {

        TextView orderDetailName;
        TextView orderDetailPrice;
        TextView orderDetailCount;
        TextView orderDetailStoreCount;
        TextView orderDetailPriceAll;//订单总价
        TextView orderDetailStorePriceAll;//门店商品总价
        LinearLayout llOrderDetail;

        /**
         * The item currently shown, replaced on each bind.
         */
        OrderDetailBean detail;

        public OrderDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(OrderDetailBean detail) {
            this.detail = detail;
            // Each value is inserted into its own string resource, so wording and units live in
            // the resources.
            orderDetailName.setText(
                    orderDetailName.getContext().getString(R.string.order_detail_goods_name, detail.gdname));
            orderDetailPrice.setText(
                    orderDetailPrice.getContext().getString(R.string.order_detail_goods_price, detail.pric));
            // The quantity is joined with the unit from detail.munit before formatting; the next
            // row does the same for qty.
            orderDetailCount.setText(
                    orderDetailCount.getContext().getString(R.string.order_detail_goods_count, detail.yyqty+detail.munit));
            orderDetailStoreCount.setText(
                    orderDetailStoreCount.getContext().getString(R.string.order_detail_goods_store_count, detail.qty+detail.munit));

            orderDetailPriceAll.setText(
                    orderDetailPriceAll.getContext().getString(R.string.order_detail_goods_all_price,detail.yytotal));

            orderDetailStorePriceAll.setText(
                    orderDetailStorePriceAll.getContext().getString(R.string.order_detail_goods_all_store_price,detail.total));

        }

    }
}
