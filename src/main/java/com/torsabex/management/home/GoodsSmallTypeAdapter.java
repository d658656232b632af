/*
 * Lists goods sub-categories as tappable names with one selected entry. It uses the same scheme as
 * the top-level list: selectedPosition plus each bean's isChecked flag, both updated by
 * selectPosition and read by bind for text color and background. Taps on a name go to a
 * SmallTypeClickListener given the adapter and the holder.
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
import com.torsabex.management.bean.GoodsTypeBean;

import java.util.List;

public class GoodsSmallTypeAdapter extends RecyclerView.Adapter<GoodsSmallTypeAdapter.GoodsSmallTypeHolder> {

  private final Context context;
  private final List<GoodsTypeBean> types;
  private int selectedPosition = 0;
  OnSmallTypeSelectedListener listener;

  public GoodsSmallTypeAdapter(Context context, List<GoodsTypeBean> types) {
    this.context = context;
    this.types = types;
  }

  private void bindClickListener(GoodsSmallTypeHolder holder) {
    holder.tvSmallTypeName.setOnClickListener(new SmallTypeClickListener(this, holder));
  }

  // Resets the remembered selection to the first item and redraws all items
  public void clearSelection() {
    // Only the index is reset; the beans' isChecked flags are untouched. The redraw therefore
    // shows whatever the flags say, and the next selectPosition unchecks index 0.
    selectedPosition = 0;
    notifyDataSetChanged();
  }

  /**
   * Example: with 2 selected, selectPosition(5) checks item 5, unchecks item 2, redraws both and
   * stores 5. The same index again is ignored.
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

  @Override public void onBindViewHolder(GoodsSmallTypeHolder holder, int position) {
    holder.bind(types.get(position));
  }

  public void setListener(OnSmallTypeSelectedListener listener) {
    this.listener = listener;
  }

  @Override public int getItemCount() {
    return types.size();
  }

  @Override public GoodsSmallTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(context).inflate(R.layout.item_goods_small_type, parent, false);
    GoodsSmallTypeHolder holder = new GoodsSmallTypeHolder(itemView);
    bindClickListener(holder);
    return holder;
  }

  interface OnSmallTypeSelectedListener {

    void onSmallTypeSelected(GoodsTypeBean type, int position);
  }

  static class GoodsSmallTypeHolder extends RecyclerView.ViewHolder {

    TextView tvSmallTypeName;
    GoodsTypeBean type;

    public GoodsSmallTypeHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(GoodsTypeBean type) {
      this.type = type;
      tvSmallTypeName.setText(type.className);
      // A checked name gets colorAccent and the selected background. Any other name gets
      // textColor33 and the normal background.
      tvSmallTypeName.setTextColor(type.isChecked ? tvSmallTypeName.getContext().getResources().getColor(R.color.colorAccent)
          : tvSmallTypeName.getContext().getResources().getColor(R.color.textColor33));
      tvSmallTypeName.setBackgroundResource(type.isChecked ? R.drawable.goods_small_type_selected : R.drawable.goods_small_type_normal);
    }
  }
}
