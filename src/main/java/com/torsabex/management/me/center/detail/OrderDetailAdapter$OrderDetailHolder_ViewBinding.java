/*
 * Fills the seven views of one order detail row from its item view, using ButterKnife lookups that
 * fail if an id is missing from the layout. unbind() sets each field back to null and drops the
 * holder reference, so a second call finds the holder gone and throws IllegalStateException. The
 * holder's constructor triggers this binding through ButterKnife.bind, so the views exist before
 * bind() writes text into them.
 */
package com.torsabex.management.me.center.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class OrderDetailAdapter$OrderDetailHolder_ViewBinding implements Unbinder {
  private OrderDetailAdapter.OrderDetailHolder holder;

  @UiThread
  public OrderDetailAdapter$OrderDetailHolder_ViewBinding(OrderDetailAdapter.OrderDetailHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup names its field in the message used when the view is not found.
    holder.orderDetailName = Utils.findRequiredViewAsType(source, R.id.order_detail_name, "field 'orderDetailName'", TextView.class);
    holder.orderDetailPrice = Utils.findRequiredViewAsType(source, R.id.order_detail_price, "field 'orderDetailPrice'", TextView.class);
    holder.orderDetailCount = Utils.findRequiredViewAsType(source, R.id.order_detail_count, "field 'orderDetailCount'", TextView.class);
    holder.orderDetailStoreCount = Utils.findRequiredViewAsType(source, R.id.order_detail_store_count, "field 'orderDetailStoreCount'", TextView.class);
    holder.orderDetailPriceAll = Utils.findRequiredViewAsType(source, R.id.order_detail_price_all, "field 'orderDetailPriceAll'", TextView.class);
    holder.orderDetailStorePriceAll = Utils.findRequiredViewAsType(source, R.id.order_detail_store_price_all, "field 'orderDetailStorePriceAll'", TextView.class);
    holder.llOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_order_detail, "field 'llOrderDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailAdapter.OrderDetailHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Every field set in the constructor is cleared here; a new field must be added to both
    // places.
    holder.orderDetailName = null;
    holder.orderDetailPrice = null;
    holder.orderDetailCount = null;
    holder.orderDetailStoreCount = null;
    holder.orderDetailPriceAll = null;
    holder.orderDetailStorePriceAll = null;
    holder.llOrderDetail = null;
  }
}
