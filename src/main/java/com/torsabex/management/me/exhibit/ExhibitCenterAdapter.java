/*
 * Renders a list of TableBean entries as tiles of an icon and a label. It reads straight from the
 * list it was given, so the owner's in-place changes show after a notify. Each row is inflated
 * from item_table, gets a TableCenterClickListener on its root and is filled by
 * TableCenterHolder.bind.
 */
package com.torsabex.management.me.exhibit;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsabex.management.R;
import com.torsabex.management.base.BaseViewHolder;
import com.torsabex.management.bean.TableBean;

import java.util.List;

public class ExhibitCenterAdapter extends RecyclerView.Adapter<ExhibitCenterAdapter.TableCenterHolder> {

    /**
     * The same list object the caller owns; getItemCount and binding read it live.
     */
    private final List<TableBean> tableBeans;

    public ExhibitCenterAdapter(List<TableBean> tableBeans) {
        this.tableBeans = tableBeans;
    }

    @Override
    public void onBindViewHolder(TableCenterHolder holder, int position) {
        holder.bind(tableBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return tableBeans.size();
    }

    @Override
    public TableCenterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TableCenterHolder holder = new TableCenterHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table, parent, false));
        // Attached once when the holder is created, not on each bind; the listener receives the
        // adapter, holder and parent.
        holder.itemView.setOnClickListener(new TableCenterClickListener(this, holder, parent));
        return holder;
    }

    public static class TableCenterHolder extends BaseViewHolder {

        ImageView ivTableImage;
        TextView tvTableName;
        /**
         * Last bean bound; replaced on every bind as rows are recycled.
         */
        private TableBean bean;

        public TableCenterHolder(View itemView) {
            super(itemView);
        }

        protected void bind(Object item) {
            // Anything other than a TableBean makes this cast throw ClassCastException.
            bean = ((TableBean) item);
            ivTableImage.setImageResource(bean.image);
            // Entries with pending items show their count highlighted
            if (bean.count > 0) {
                // A name N with count 3 shows as N(3) in textPriceColor; zero or negative counts
                // take the plain-name branch. Both branches set the colour because a recycled
                // holder keeps the last one.
                tvTableName.setText(bean.name + "(" + bean.count + ")");
                tvTableName.setTextColor(tvTableName.getContext().getResources().getColor(R.color.textPriceColor));
            } else {
                tvTableName.setText(bean.name);
                tvTableName.setTextColor(tvTableName.getContext().getResources().getColor(R.color.textColor66));
            }
        }
    }
}
