/*
 * Lists top-level goods categories and keeps one of them marked as selected. The selection lives
 * in two places: selectedPosition here and the isChecked flag on each GoodsTypeBean. bind reads
 * that flag to choose the indicator, the background and the text color. selectPosition moves the
 * flag from the old index to the new one and redraws only those two rows. Taps on a row's
 * container go to a BigTypeClickListener built with the adapter and the holder.
 */
package com.torsabex.management.home;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.bean.GoodsTypeBean;

import java.util.List;

public class GoodsBigTypeAdapter extends RecyclerView.Adapter<GoodsBigTypeAdapter.GoodsBigTypeHolder> {

  private final Context context;
  private final List<GoodsTypeBean> types;
  /**
   * Starts at 0 without looking at the beans' flags. Moving away from this index always clears the
   * flag at index 0.
   */
  private int selectedPosition = 0;

  OnBigTypeSelectedListener listener;

  public GoodsBigTypeAdapter(Context context, List<GoodsTypeBean> types) {
    this.context = context;
    this.types = types;
  }

  private void bindClickListener(GoodsBigTypeHolder holder) {
    holder.llBigType.setOnClickListener(new BigTypeClickListener(this, holder));
  }

  /**
   * Example: with 0 selected, selectPosition(3) checks item 3, unchecks item 0, redraws both and
   * stores 3. Calling it with the current index does nothing, and an index out of range throws
   * from List.get.
   */
  public void selectPosition(int position) {
    if (selectedPosition != position) {
      types.get(position).isChecked = true;
      notifyItemChanged(position);
      types.get(selectedPosition).isChecked = false;
      notifyItemChanged(selectedPosition);
      selectedPosition = position;
    }
  }

  @Override public void onBindViewHolder(GoodsBigTypeHolder holder, int position) {
    holder.bind(types.get(position));
  }

  public void setListener(OnBigTypeSelectedListener listener) {
    this.listener = listener;
  }

  @Override public int getItemCount() {
    return types.size();
  }

  @Override public GoodsBigTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods_big_type, parent, false);
    GoodsBigTypeHolder holder = new GoodsBigTypeHolder(itemView);
    bindClickListener(holder);
    return holder;
  }

  interface OnBigTypeSelectedListener {

    void onBigTypeSelected(GoodsTypeBean type, int position);
  }

  static class GoodsBigTypeHolder extends RecyclerView.ViewHolder {

    View vBigTypeIndicator;
    TextView tvBigTypeName;
    LinearLayout llBigType;
    GoodsTypeBean type;

    public GoodsBigTypeHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(GoodsTypeBean type) {
      this.type = type;
      tvBigTypeName.setText(type.className);
      // INVISIBLE keeps the indicator's space, so the name text stays in place when the selection
      // changes.
      vBigTypeIndicator.setVisibility(type.isChecked ? View.VISIBLE : View.INVISIBLE);
      llBigType.setBackgroundColor(
          type.isChecked ? llBigType.getContext().getResources().getColor(R.color.white)
              : Color.TRANSPARENT);
      // A checked row always uses colorAccent. An unchecked row uses textPriceColor when isRed is
      // set, and textColor66 otherwise.
      tvBigTypeName.setTextColor(
          type.isRed ? (type.isChecked ? tvBigTypeName.getContext().getResources().getColor(R.color.colorAccent)
              : tvBigTypeName.getContext().getResources().getColor(R.color.textPriceColor)) : (type.isChecked
              ? tvBigTypeName.getContext().getResources().getColor(R.color.colorAccent)
              : tvBigTypeName.getContext().getResources().getColor(R.color.textColor66)));
    }
  }
}
