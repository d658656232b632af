/*
 * Renders a list of TableBean entries as icon-and-label tiles. Each holder gets a
 * TableItemClickListener when it is created, and TableCenterHolder.bind fills its views for each
 * position.
 */
package com.torsabex.management.me.table;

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

public class TableCenterAdapter extends RecyclerView.Adapter<TableCenterAdapter.TableCenterHolder> {
    /**
     * The adapter keeps this list by reference, and TableItemClickListener reads it at tap time to
     * find the tapped entry's label.
     */
    final List<TableBean> tables;

    public TableCenterAdapter(List<TableBean> tables) {
        this.tables = tables;
    }

    @Override
    public void onBindViewHolder(TableCenterHolder holder, int position) {
        holder.bind(tables.get(position));
    }

    @Override
    public int getItemCount() {
        return tables.size();
    }

    @Override
    public TableCenterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TableCenterHolder holder = new TableCenterHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_table, parent, false));
        // parent is passed so the listener can start activities with the RecyclerView's context.
        holder.itemView.setOnClickListener(new TableItemClickListener(this, holder, parent));
        return holder;
    }

    public static class TableCenterHolder extends BaseViewHolder {
        ImageView ivTableImage;
        TextView tvTableName;
        /**
         * Holds the last item bound to this holder.
         */
        private TableBean table;

        public TableCenterHolder(View itemView) {
            super(itemView);
        }

        protected void bind(Object item) {
            // The cast throws ClassCastException for anything other than a TableBean.
            table = (TableBean) item;
            ivTableImage.setImageResource(table.image);
            tvTableName.setText(table.name);
        }
    }
}
