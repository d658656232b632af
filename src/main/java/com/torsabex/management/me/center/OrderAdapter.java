/*
 * Shows each OrderBean in the list it was given as one item_order row. The adapter keeps the
 * caller's own list, so the owner changes its contents and calls notifyDataSetChanged, and
 * getItemCount and onBindViewHolder read it directly. Each holder remembers the order it last
 * showed, and its row listener, built from this adapter and that holder, is created along with the
 * holder.
 */
package com.torsabex.management.me.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.bean.OrderBean;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderHolder> {
  private final List<OrderBean> orders;
  private final Context context;

  public OrderAdapter(Context context, List<OrderBean> orders) {
    this.context = context;
    this.orders = orders;
  }

  @Override
  public void onBindViewHolder(OrderHolder holder, int position) {
    holder.bind(orders.get(position));
  }

  @Override
  public int getItemCount() {
    return orders.size();
  }

  @Override
  public OrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    OrderHolder holder =
        new OrderHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    // Set once per holder rather than on each bind; the listener receives the holder, whose order
    // field bind keeps current as rows are reused.
    holder.llOrder.setOnClickListener(new OrderHolderClickListener(this, holder));
    return holder;
  }

  static class OrderHolder extends RecyclerView.ViewHolder {

    TextView orderCode;
    TextView orderTime;
    TextView orderStatus;
    TextView orderPrice;
    LinearLayout llOrder;
    TextView storePrice;
    TextView tvStoreName;
    /**
     * The order most recently passed to bind; because rows are reused, it changes as the list
     * scrolls.
     */
    OrderBean order;

    public OrderHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(OrderBean order) {
      this.order = order;
      // Each label fills a string resource's format argument with one OrderBean field, using the
      // view's own context; the store label is plain concatenation, so a null storecode appears as
      // the text null.
      orderCode.setText(orderCode.getContext().getString(R.string.order_code, order.indentcode));
      orderTime.setText(orderTime.getContext().getString(R.string.order_time, order.fildate));
      orderStatus.setText(orderStatus.getContext().getString(R.string.order_status, order.state));
      orderPrice.setText(orderPrice.getContext().getString(R.string.order_price, order.yytotal));
      storePrice.setText(storePrice.getContext().getString(R.string.store_price, order.total));
      tvStoreName.setText("代下门店：" + order.storecode + "店");
    }
  }

  /**
   * Receives the uuid of the clicked order.
   */
  interface OnOrderClickListener {
    void onOrderClick(String orderId);
  }

  /**
   * Null until setOrderClickListener is called; OrderCenterActivity passes itself in onCreate.
   */
  OnOrderClickListener orderClickListener;

  public void setOrderClickListener(OnOrderClickListener orderClickListener) {
    this.orderClickListener = orderClickListener;
  }
}
