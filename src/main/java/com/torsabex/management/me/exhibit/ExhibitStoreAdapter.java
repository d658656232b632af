/*
 * Shows one row per store with counts chosen by a fixed mode: mode 0 shows four enrollment counts,
 * modes 1 and 2 show a single count, and mode 3 shows first- and final-review counts. Each bind
 * attaches a new ExhibitStoreItemClickListener holding that row's bean, which opens
 * ExhibitListActivity with the adapter's mode and period read at click time.
 */
package com.torsabex.management.me.exhibit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.bean.ExhibitStoreBean;

import java.util.List;

/**
 * @Description 陈列分项统计Adapter
 */

public class ExhibitStoreAdapter extends RecyclerView.Adapter<ExhibitStoreAdapter.ExhibitDetailViewHolder> {

  /**
   * The caller's list itself, so the row count and row content follow whatever that list holds
   * when the RecyclerView asks.
   */
  private final List<ExhibitStoreBean> storeList;
  private Context context;
  /**
   * Set through setPeriod and read at click time by the row listener; null until set.
   */
  String period;

  /**
   * Chooses which counts a row shows; a value outside 0 to 3 sets only the store name and leaves
   * every count view as inflated.
   */
  int mode;

  public ExhibitStoreAdapter(ExhibitStoreActivity context, List<ExhibitStoreBean> storeList,
      int mode) {
    this.storeList = storeList;
    this.context = context;
    this.mode = mode;
  }

  @Override public ExhibitDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with no parent, so the XML root's layout parameters are not resolved against the
    // RecyclerView.
    View view = View.inflate(context, R.layout.item_exhibit_detail, null);
    return new ExhibitDetailViewHolder(view);
  }

  @Override public void onBindViewHolder(ExhibitDetailViewHolder holder, int position) {
    ExhibitStoreBean bean = storeList.get(position);
    // A store code of 12 shows as 12店.
    holder.tvStoreName.setText(bean.storeCode + "店");
    // A fresh listener is set on each bind, so a click carries the bean for this position, not one
    // from an earlier bind of the recycled holder.
    holder.itemView.setOnClickListener(new ExhibitStoreItemClickListener(this, holder, bean)
    );
    switch (mode) {
      case 0: //报名
        // Counts are joined with an empty string because TextView.setText(int) would treat a bare
        // int as a string resource id.
        holder.tvValueFour.setText(bean.enrollAuditFail + "");
        holder.tvValueFourInfo.setText("(报名不通过)");
        holder.tvValueSpaceThree.setText(" / ");
        holder.tvValueThree.setText(bean.enrollNum + "");
        holder.tvValueThreeInfo.setText("(报名通过)");
        holder.tvValueSpaceTwo.setText(" / ");
        holder.tvValueTwo.setText(bean.enrollAuditing + "");
        holder.tvValueTwoInfo.setText("(报名审核中)");
        holder.tvValueSpace.setText(" / ");
        holder.tvValueOne.setText(bean.enrollNotNum + "");
        holder.tvValueOneInfo.setText("(待报名)");
        break;
      case 1:// 待上传
        // Only the fourth slot is used; the value, label and separator views of the other three
        // slots are set GONE.
        holder.tvValueFour.setText(bean.notUploadNum + "");
        holder.tvValueFourInfo.setText("(待上传)");
        holder.tvValueSpaceThree.setVisibility(View.GONE);
        holder.tvValueThree.setVisibility(View.GONE);
        holder.tvValueThreeInfo.setVisibility(View.GONE);

        holder.tvValueSpaceTwo.setVisibility(View.GONE);
        holder.tvValueTwo.setVisibility(View.GONE);
        holder.tvValueTwoInfo.setVisibility(View.GONE);

        holder.tvValueSpace.setVisibility(View.GONE);
        holder.tvValueOne.setVisibility(View.GONE);
        holder.tvValueOneInfo.setVisibility(View.GONE);
        break;
      case 2:
        // Pending review is derived, not read: canFirstNum 10 with notUploadNum 4 shows 6 followed
        // by (待审核).
        holder.tvValueFour.setText((bean.canFirstNum - bean.notUploadNum) + "");
        holder.tvValueFourInfo.setText("(待审核)");
        holder.tvValueSpaceThree.setVisibility(View.GONE);
        holder.tvValueThree.setVisibility(View.GONE);
        holder.tvValueThreeInfo.setVisibility(View.GONE);

        holder.tvValueSpaceTwo.setVisibility(View.GONE);
        holder.tvValueTwo.setVisibility(View.GONE);
        holder.tvValueTwoInfo.setVisibility(View.GONE);

        holder.tvValueSpace.setVisibility(View.GONE);
        holder.tvValueOne.setVisibility(View.GONE);
        holder.tvValueOneInfo.setVisibility(View.GONE);

        break;
      case 3:
        // Two counts: final-review passes in the fourth slot and first-review passes in the third,
        // with the first two slots hidden.
        holder.tvValueFour.setText(bean.lastAuditNum + "");
        holder.tvValueFourInfo.setText("(终审通过)");
        holder.tvValueSpaceThree.setText(" / ");
        holder.tvValueThree.setText(bean.firstAuditNum + "");
        holder.tvValueThreeInfo.setText("(初审通过)");

        holder.tvValueSpaceTwo.setVisibility(View.GONE);
        holder.tvValueTwo.setVisibility(View.GONE);
        holder.tvValueTwoInfo.setVisibility(View.GONE);

        holder.tvValueSpace.setVisibility(View.GONE);
        holder.tvValueOne.setVisibility(View.GONE);
        holder.tvValueOneInfo.setVisibility(View.GONE);
        break;
    }
  }

  public void setPeriod(String period) {
    this.period = period;
  }

  @Override public int getItemCount() {
    return storeList.size();
  }

  class ExhibitDetailViewHolder extends RecyclerView.ViewHolder {

    TextView tvStoreName;
    TextView tvValueOne;
    TextView tvValueOneInfo;
    TextView tvValueSpace;
    TextView tvValueTwo;
    TextView tvValueTwoInfo;
    TextView tvValueSpaceTwo;
    TextView tvValueThree;
    TextView tvValueThreeInfo;
    TextView tvValueSpaceThree;
    TextView tvValueFour;
    TextView tvValueFourInfo;

    public ExhibitDetailViewHolder(View view) {
      super(view);
      // Fills the TextView fields through ExhibitStoreAdapter$ExhibitDetailViewHolder_ViewBinding;
      // the fields stay null until this call.
      ButterKnife.bind(this, view);
    }
  }
}
