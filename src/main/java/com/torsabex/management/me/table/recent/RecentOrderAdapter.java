/*
 * Renders each RecentOrderBean as a row showing its applytype, fildate, storecode and total. It
 * reads the list the activity owns, so the activity must call notifyDataSetChanged after changing
 * that list. Rows are inflated from item_recent_order, and ButterKnife binds their holders.
 */
package com.torsabex.management.me.table.recent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.bean.RecentOrderBean;

import java.util.List;

public class RecentOrderAdapter extends RecyclerView.Adapter<RecentOrderAdapter.RecentOrderHodler>{

    /**
     * Held by reference, not copied, so the item count follows whatever the activity puts into it.
     */
    private final List<RecentOrderBean> orders;
    private Context context;

    public RecentOrderAdapter(RecentOrderActivity context, List<RecentOrderBean> orders) {
        this.orders = orders;
        this.context = context;
    }
    @Override
    public void onBindViewHolder(RecentOrderHodler holder, int position) {
        RecentOrderBean item = orders.get(position);
        holder.tvApplytype.setText(item.applytype);
        holder.tvFildate.setText(item.fildate);
        holder.tvStorecode.setText(item.storecode);
        holder.tvTotal.setText(item.total);

    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public RecentOrderHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_recent_order, null);
        return new RecentOrderHodler(view);
    }

    class RecentOrderHodler extends RecyclerView.ViewHolder{

        TextView tvStorecode;
        TextView tvFildate;
        TextView tvTotal;
        TextView tvApplytype;

        public RecentOrderHodler(View view) {
            super(view);
            // Fills the four TextView fields through the generated
            // RecentOrderAdapter$RecentOrderHodler_ViewBinding before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }

    }

}
