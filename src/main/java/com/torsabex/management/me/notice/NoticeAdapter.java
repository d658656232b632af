/*
 * Feeds a list of notices into a RecyclerView, one row per notice, and reports row taps to the
 * listener it was built with. onCreateViewHolder inflates a row and attaches an ItemClickListener
 * once per holder; onBindViewHolder refills that holder from the notice at its position each time
 * the row is recycled.
 */
package com.torsabex.management.me.notice;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsabex.management.R;
import com.torsabex.management.base.BaseViewHolder;
import com.torsabex.management.bean.NoticeBean;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeHolder> {


    /**
     * Held by reference, not copied, so the owner's in-place updates followed by
     * notifyDataSetChanged show up here.
     */
    private List<NoticeBean> notices;
    final   OnItemClickListener listener;

    public NoticeAdapter(List<NoticeBean> notices, OnItemClickListener listener) {
        this.notices = notices;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(NoticeHolder holder, int position) {
        NoticeBean notice = notices.get(position);
        holder.bind(notice);
    }

    @Override
    public int getItemCount() { return notices.size(); }

    @Override
    public NoticeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice,
                parent, false);
        final NoticeHolder holder = new NoticeHolder(itemView);
        // Attached here rather than in onBindViewHolder, so one listener per holder serves every
        // row it is reused for.
        holder.llItem.setOnClickListener(new ItemClickListener(this, holder));
        return holder;
    }


    static class NoticeHolder extends BaseViewHolder {
        public NoticeBean   bean;
        TextView   title;
        TextView   time;
        RelativeLayout llItem;
        View       viewIsReaded;

        public NoticeHolder(View itemView) { super(itemView); }

        /**
         * Expects a NoticeBean; any other type fails the cast. An isRead of 0 shows the marker,
         * and any other value hides it while keeping its space in the layout.
         */
        protected void bind(Object object) {
            bean = (NoticeBean) object;
            title.setText(bean.title);
            time.setText(bean.updateTime);
            // unread notices show the marker
            viewIsReaded.setVisibility(bean.isRead == 0 ? View.VISIBLE : View.INVISIBLE);
        }

    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
