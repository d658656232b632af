/*
 * Lists stores as one text row each and opens a mode dialog when a row is tapped.
 * ItemClickListener, ChoiceClickListener and ConfirmClickListener share selectedIndex here and end
 * in OnModeChangeListener.onModeChanged.
 */
package com.torsabex.management.me.store;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.bean.StoreBean;

import java.util.ArrayList;
import java.util.List;

public class MyStoreAdapter extends RecyclerView.Adapter<MyStoreAdapter.ServicePhoneHolder> {
    OnModeChangeListener listener;

    public MyStoreAdapter(List<StoreBean> stores, OnModeChangeListener listener) {
        // Field initializers run before the constructor body, so this assignment replaces the
        // empty list below, and the adapter reads the caller's list.
        this.stores = stores;
        this.listener = listener;
    }

    List<StoreBean> stores = new ArrayList<>();

    /**
     * Holds the index of the checked dialog row, with -1 meaning none; it is reset each time a
     * dialog opens.
     */
    int selectedIndex = -1;

    @Override
    public void onBindViewHolder(ServicePhoneHolder holder, int position) {
        StoreBean bean = stores.get(position);
        // An isshow of 0 shows "人工配货"; any other value, such as 1, shows "自动配货".
        holder.tvStoreName.setText(bean.storename + " : " + bean.storecode + " : " + (bean.isshow == 0 ? "人工配货" : "自动配货"));
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public ServicePhoneHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ServicePhoneHolder holder =
                new ServicePhoneHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_store, parent, false));
        // Each holder gets one listener, which reads the adapter position at tap time, so a
        // recycled holder acts on the row it currently shows.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        return holder;
    }

    static class ServicePhoneHolder extends RecyclerView.ViewHolder {
        TextView tvStoreName;

        public ServicePhoneHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface OnModeChangeListener {
        void onModeChanged(String storeId, String mode);
    }
}
