package com.torsabex.management.login;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.bean.StoreBean;
import com.torsabex.management.view.CheckableImageView;

import java.util.List;

/**
 * Shows StoreBean rows in a RecyclerView. onCreateViewHolder inflates item_store and attaches a
 * StoreItemClickListener, onBindViewHolder writes one store's text, and StoreFilter narrows the
 * list by replacing stores and redrawing.
 */
public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Package-visible for StoreItemClickListener; null until setOnStoreClickListener runs.
   */
  OnStoreClickListener listener;
  /**
   * Replaced by StoreFilter, so the count and binding always read the current filtered list.
   */
  List<StoreBean> stores;
  private final Context context;

  public StoreAdapter(Context context, List<StoreBean> stores) {
    this.context = context;
    this.stores = stores;
  }

  public void setOnStoreClickListener(OnStoreClickListener listener) {
    this.listener = listener;
  }

  @Override public int getItemCount() {
    return stores.size();
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ((StoreHolder) viewHolder).bind(stores.get(i));
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    StoreHolder holder =
        new StoreHolder(LayoutInflater.from(context).inflate(R.layout.item_store, viewGroup, false));
    holder.itemView.setOnClickListener(new StoreItemClickListener(this, holder));
    return holder;
  }

  static class StoreHolder extends RecyclerView.ViewHolder {
    TextView   tvStoreName;
    CheckableImageView ivSelectStore;

    public StoreHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    public void bind(StoreBean store) {
      // isshow 0 labels the store 人工配货 and any other value 自动配货, e.g. name A, code 01, isshow 1
      // gives "A : 01 : 自动配货".
      tvStoreName.setText(store.storename + " : " + store.storecode + " : " + ((store.isshow
          == 0) ? "人工配货" : "自动配货"));
    }
  }

  public interface OnStoreClickListener {
    void onStoreClick(StoreBean store);
  }
}
