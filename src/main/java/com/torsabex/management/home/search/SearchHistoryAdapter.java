/*
 * Shows the search history list, one row per string, and reports row taps to the hosting activity.
 * The activity passed in must implement OnHistoryItemListener. Each bind attaches a fresh item
 * listener that holds the row position. Only the final row reveals a clear control, whose listener
 * empties both this list and the stored history.
 */
package com.torsabex.management.home.search;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryHolder> {

    final Activity     activity;
    final List<String> history;

    OnHistoryItemListener listener;

    public SearchHistoryAdapter(Activity activity, List<String> history) {
        this.activity = activity;
        this.history = history;
        // This cast throws ClassCastException unless the activity implements
        // OnHistoryItemListener; SearchActivity does.
        listener = (OnHistoryItemListener) activity;
    }

    @Override
    public SearchHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_search_history, parent,
                false);
        return new SearchHistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchHistoryHolder holder, int position) {
        holder.tvHistoryName.setText(history.get(position));
        // A new listener is created on each bind and holds the position at bind time, then reads
        // the entry at that index when clicked.
        holder.tvHistoryName.setOnClickListener(new SearchHistoryItemClickListener(this, position));

        // Only the last item shows the clear-history button.
        if (position == history.size() - 1) {
            holder.flClearLayout.setVisibility(View.VISIBLE);
            holder.tvHistoryClear.setOnClickListener(new SearchHistoryClearClickListener(this));
        } else {
            holder.flClearLayout.setVisibility(View.GONE);
            // Rows are recycled, so a row that once held the clear control must lose its listener
            // here. With three entries, only position 2 shows the clear control.
            holder.tvHistoryClear.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    interface OnHistoryItemListener {
        void onHistoryClick(String history);
    }

    static class SearchHistoryHolder extends RecyclerView.ViewHolder {

        FrameLayout flClearLayout;
        TextView    tvHistoryClear;
        TextView    tvHistoryName;

        public SearchHistoryHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three fields through
            // SearchHistoryAdapter$SearchHistoryHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
