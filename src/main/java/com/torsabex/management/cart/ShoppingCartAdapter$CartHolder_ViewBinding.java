/*
 * ButterKnife binding for one cart row holder. The constructor finds each required view by id in
 * the inflated row, checks its class and stores it in the holder's fields. unbind nulls those
 * fields and can run only once.
 */
package com.torsabex.management.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;
import com.torsabex.management.view.AmountView;
import com.torsabex.management.view.CheckableImageView;

public class ShoppingCartAdapter$CartHolder_ViewBinding implements Unbinder {
  private ShoppingCartAdapter.CartHolder target;

  /**
   * No click listeners are attached here; ShoppingCartAdapter.bindListeners wires the row's views
   * after the holder is created.
   */
  @UiThread
  public ShoppingCartAdapter$CartHolder_ViewBinding(ShoppingCartAdapter.CartHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // class, so item_cart must contain all eight views with these types.
    target.ivCartGoodsSelect = Utils.findRequiredViewAsType(source, R.id.iv_cart_goods_select, "field 'ivCartGoodsSelect'", CheckableImageView.class);
    target.tvCartGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_cart_goods_name, "field 'tvCartGoodsName'", TextView.class);
    target.tvCartGoodsBasePrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_goods_base_price, "field 'tvCartGoodsBasePrice'", TextView.class);
    target.tvCartGoodsBaseCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_goods_base_count, "field 'tvCartGoodsBaseCount'", TextView.class);
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", AmountView.class);
    target.tvCartGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_goods_count, "field 'tvCartGoodsCount'", TextView.class);
    target.tvCartGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_goods_price, "field 'tvCartGoodsPrice'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ShoppingCartAdapter.CartHolder target = this.target;
    // target is cleared first, so a second unbind throws rather than silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row views be released while the holder object itself is still
    // referenced.
    target.ivCartGoodsSelect = null;
    target.tvCartGoodsName = null;
    target.tvCartGoodsBasePrice = null;
    target.tvCartGoodsBaseCount = null;
    target.amountView = null;
    target.tvCartGoodsCount = null;
    target.tvCartGoodsPrice = null;
    target.tvDelete = null;
  }
}
