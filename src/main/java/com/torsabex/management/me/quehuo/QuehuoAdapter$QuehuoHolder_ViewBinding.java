/*
 * Fills a list row holder's eight text views from the row's inflated item view and nulls them on
 * unbind. Only views are bound here; the adapter attaches the click listeners after the holder is
 * built.
 */
package com.torsabex.management.me.quehuo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class QuehuoAdapter$QuehuoHolder_ViewBinding implements Unbinder {
  private QuehuoAdapter.QuehuoHolder target;

  @UiThread
  public QuehuoAdapter$QuehuoHolder_ViewBinding(QuehuoAdapter.QuehuoHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the layout lacks the id, so item_quehuo
    // must contain all eight ids.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tvGoodsCode'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvGoodsRealCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_real_count, "field 'tvGoodsRealCount'", TextView.class);
    target.tvGoodsOffset = Utils.findRequiredViewAsType(source, R.id.tv_goods_offset, "field 'tvGoodsOffset'", TextView.class);
    target.tvGoodsBaseSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_base_size, "field 'tvGoodsBaseSize'", TextView.class);
    target.tvGoodsOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_count, "field 'tvGoodsOrderCount'", TextView.class);
    target.tvGetGoods = Utils.findRequiredViewAsType(source, R.id.tv_get_goods, "field 'tvGetGoods'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuehuoAdapter.QuehuoHolder target = this.target;
    // unbind works once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // bean is left untouched; only the view fields are cleared.
    this.target = null;

    target.tvGoodsName = null;
    target.tvGoodsCode = null;
    target.tvGoodsCount = null;
    target.tvGoodsRealCount = null;
    target.tvGoodsOffset = null;
    target.tvGoodsBaseSize = null;
    target.tvGoodsOrderCount = null;
    target.tvGetGoods = null;
  }
}
