/*
 * Shows a list of image paths in a RecyclerView, one image per item, and opens
 * SinglePreviewActivity for an item's path when it is tapped. Each holder gets its click listener
 * once, at creation. The holder stores the path it last bound, so a reused holder opens the image
 * it currently shows.
 */
package com.torsabex.management.me.exhibit.shenhe;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torsabex.management.R;
import com.torsabex.management.base.BaseViewHolder;
import com.torsabex.management.image.ImageLoader;

import java.util.List;

public class ExhibitStandardAdapter extends RecyclerView.Adapter<ExhibitStandardAdapter.TableCenterHolder> {
    /**
     * Kept by reference, not copied; changes by the caller appear only after the adapter is
     * notified.
     */
    private final List<String> items;

    public ExhibitStandardAdapter(List<String> items) {
        this.items = items;
    }

    public static class TableCenterHolder extends BaseViewHolder {
        String url;
        ImageView ivTableImage;

        public TableCenterHolder(View itemView) {
            super(itemView);
        }

        /**
         * url is stored before loading so StandardItemClickListener reads the path of the item now
         * shown.
         */
        protected void bind(Object data) {
            url = (String) data;
            ImageLoader.loadImage(url, ivTableImage);
            ivTableImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    @Override
    public void onBindViewHolder(TableCenterHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TableCenterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        TableCenterHolder holder = new TableCenterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_square_table, parent, false));

        holder.itemView.setOnClickListener(new StandardItemClickListener(this, parent, holder));

        return holder;

    }


}
