/*
 * Fills an OrderCollectionHolder's four text fields from its item view by id, each one required
 * and checked as a TextView. unbind clears them again and may run only once.
 */
package com.torsabex.management.me.table.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class OrderCollectionAdapter$OrderCollectionHolder_ViewBinding implements Unbinder {
  private OrderCollectionAdapter.OrderCollectionHolder target;

  @UiThread
  public OrderCollectionAdapter$OrderCollectionHolder_ViewBinding(OrderCollectionAdapter.OrderCollectionHolder target,
      View source) {
    this.target = target;

    // Runs from ButterKnife.bind in the holder's constructor, so these fields are set before the
    // holder's bind fills them.
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCollectionAdapter.OrderCollectionHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.orderCode = null;
    target.orderTime = null;
    target.orderStatus = null;
    target.orderPrice = null;
  }
}
