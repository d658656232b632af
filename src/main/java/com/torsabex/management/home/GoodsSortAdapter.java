/*
 * Shows a list of sort options as text cells and highlights the cell at selectedPosition. The
 * highlighted cell gets the accent colour and no click listener, so tapping it again does nothing.
 * Every other cell gets a SortClickListener, which reports that option's sort value and its
 * position to sortListener. The owner moves the highlight with setSelectedPosition or
 * clearSelection, and each of these redraws every row.
 */
package com.torsabex.management.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.bean.SortBean;

import java.util.List;

public class GoodsSortAdapter extends RecyclerView.Adapter<GoodsSortAdapter.GoodsSortTypeHolder> {
  private final Context context;
  /**
   * Package-visible so that SortClickListener can read the sort value at a tapped position. The
   * constructor stores the given list itself.
   */
  final List<SortBean> sorts;
  /**
   * Must be set before any cell is tapped, because SortClickListener calls it without a null
   * check.
   */
  OnSortClickListener sortListener;
  /**
   * NO_POSITION means no sort is selected. Only an index equal to a bound position is highlighted.
   */
  private int selectedPosition = RecyclerView.NO_POSITION;

  public GoodsSortAdapter(Context context, List<SortBean> sorts) {
    this.context = context;
    this.sorts = sorts;
  }

  @Override
  public GoodsSortTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new GoodsSortTypeHolder(
        LayoutInflater.from(context).inflate(R.layout.item_goods_sort, parent, false));
  }

  @Override
  public void onBindViewHolder(GoodsSortTypeHolder holder, int position) {
    holder.tvSortName.setText(sorts.get(position).sortName);
    if (selectedPosition == position) {
      holder.tvSortName.setTextColor(context.getResources().getColor(R.color.colorAccent));
      holder.tvSortName.setBackgroundResource(R.drawable.goods_small_type_selected);
      // Holders are recycled, so a cell that earlier held a SortClickListener would keep it unless
      // the listener is cleared here.
      holder.tvSortName.setOnClickListener(null);
    } else {
      holder.tvSortName.setTextColor(context.getResources().getColor(R.color.textColor33));
      holder.tvSortName.setBackgroundResource(R.drawable.goods_small_type_normal);
      holder.tvSortName.setOnClickListener(new SortClickListener(this, holder));
    }
  }

  @Override
  public int getItemCount() {
    return sorts.size();
  }

  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
    // A full refresh is used because both the previously highlighted row and the new one must be
    // redrawn.
    notifyDataSetChanged();
  }

  public void clearSelection() {
    this.selectedPosition = RecyclerView.NO_POSITION;
    notifyDataSetChanged();
  }

  static class GoodsSortTypeHolder extends RecyclerView.ViewHolder {

    TextView tvSortName;

    public GoodsSortTypeHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public void setSortListener(OnSortClickListener sortListener) {
    this.sortListener = sortListener;
  }


  interface OnSortClickListener {

    void onSortClick(int sort, int position);
  }
}
