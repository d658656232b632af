/*
 * Renders ExhibitListBean rows for ExhibitListActivity. Each row shows the title, amount, enroll
 * and upload windows, and a status line whose wording depends on the list type and the bean's
 * enroll and audit fields. The list is the activity's own instance, so after it calls
 * notifyDataSetChanged the adapter reads whatever the activity last put there. A holder is
 * inflated once with its click listener, and binding then only sets text.
 */
package com.torsabex.management.me.exhibit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.bean.ExhibitListBean;

import java.util.List;

public class ExhibitListAdapter extends RecyclerView.Adapter<ExhibitListAdapter
        .RecentOrderHodler> {

    /**
     * Stored as a plain Context and used only to inflate rows.
     */
    private Context context;
    /**
     * Not copied; the activity mutates this list and each bind reads it directly.
     */
    final List<ExhibitListBean> items;

    /**
     * Set once in the constructor; chooses the status branch in onBindViewHolder.
     */
    int type;

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param items    陈列列表
     */
    public ExhibitListAdapter(ExhibitListActivity context, final List<ExhibitListBean> items, int type) {
        super();

        this.items = items;
        this.context = context;
        this.type = type;
    }

    /**
     * 绑定数据
     *
     * @param holder  持有者
     * @param position  位置
     */
    @Override
    public void onBindViewHolder(RecentOrderHodler holder, final int position) {
        // RecyclerView passes a position from 0 to getItemCount() minus 1.
        final ExhibitListBean bean = items.get(position);

        holder.tvExhibitName.setText(bean.project_title);
        holder.tvExhibitMoney.setText("陈列金额：" + bean.money);

        holder.tvExhibitBaominTime.setText("报名时间：" + bean.enroll_begin + "到" + bean.enroll_end);
        holder.tvExhibitTime.setText("上传时间：" + bean.upload_begin + "到" + bean.upload_end);

        switch (type) {
            case 0:
                // In the enrollable list, each isenroll value from 0 to 3 gets its own label and a
                // color read from the row's own resources.
                switch (bean.isenroll) {
                    case 0:
                        holder.tvExhibitState.setText("陈列状态：待门店报名");
                        holder.tvExhibitState.setTextColor(holder.tvExhibitState.getContext().getResources()
                                .getColor(R.color.textPriceColor));
                        break;
                    case 1:
                        holder.tvExhibitState.setText("陈列状态：门店报名通过");
                        holder.tvExhibitState.setTextColor(holder.tvExhibitState.getContext().getResources()
                                .getColor(R.color.colorAccent));
                        break;
                    case 2:
                        holder.tvExhibitState.setText("陈列状态：门店报名审核中");
                        holder.tvExhibitState.setTextColor(holder.tvExhibitState.getContext().getResources()
                                .getColor(R.color.order_background));
                        break;
                    case 3:
                        holder.tvExhibitState.setText("陈列状态：门店报名不通过");
                        holder.tvExhibitState.setTextColor(holder.tvExhibitState.getContext().getResources()
                                .getColor(R.color.textColor66));
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                // Every bean here passed the activity's upload filter, so the label is fixed.
                holder.tvExhibitState.setText("陈列状态：待上传");
                break;
            case 2:
                // first_audit 0 reads as awaiting review. Any other value the activity let
                // through, such as -1, shows the first-audit remark in parentheses.
                String firstState = bean.first_audit == 0 ? "待审核" : "初审失败，待重新审核（" + bean.firstRemark + "）";
                holder.tvExhibitState.setText("陈列状态：" + firstState);
                break;
            case 3:
                // Beans here all have first_audit 1. last_audit -1 shows the final-audit remark
                // and 1 shows passed; any other value goes to default and shows awaiting final
                // review, even though default is written before case 1.
                switch (bean.last_audit) {
                    case -1:
                        holder.tvExhibitState.setText("陈列状态：终审失败（" + bean.lastRemark + "）");
                        break;
                    default:
                        holder.tvExhibitState.setText("陈列状态：待终审");
                        break;
                    case 1:
                        holder.tvExhibitState.setText("陈列状态：终审通过");
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取数量
     *
     * @return 数量
     */
    @Override
    public int getItemCount() {
        // Counts the shared list, so it reflects the data last notified.
        return items.size();
    }

    /**
     * Create ViewHolder
     *
     * @param parent 父View
     * @param viewType 类型
     * @return ViewHolder
     */
    @Override
    public RecentOrderHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_exhibit_list, null);

        final RecentOrderHodler viewHolder = new RecentOrderHodler(view);
        // One listener per holder, created here rather than on each bind, and given the holder
        // itself instead of a fixed position.
        viewHolder.itemView.setOnClickListener(new ExhibitListItemClickListener(this, viewHolder));

        return viewHolder;
    }

    /**
     * Fields are package-private so the binding class can assign and clear them.
     */
    class RecentOrderHodler extends RecyclerView.ViewHolder {
        TextView tvExhibitBaominTime;
        TextView tvExhibitMoney;
        TextView tvExhibitName;
        TextView tvExhibitState;
        TextView tvExhibitTime;

        /**
         * 构造方法
         *
         * @param view  View
         */
        public RecentOrderHodler(View view) {
            super(view);
            // ButterKnife.bind fills the five fields through
            // ExhibitListAdapter$RecentOrderHodler_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
