/*
 * Wires each view field of a goods row holder to the matching widget in its inflated row and sets
 * those fields back to null on unbind. The constructor looks up every id under the given source
 * view. The first sixteen lookups are required, so a row layout that lacks any of them fails as
 * soon as the holder is built. The stock-adjust and promotion lookups are optional and leave their
 * fields null when the layout has no such id. unbind may run only once, because it clears the
 * stored target before anything else and throws when that target is already gone.
 */
package com.torsabex.management.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class GoodsAdapter$GoodsHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private GoodsAdapter.GoodsHolder target;

  /**
   * Assigns each view straight into the holder's package-visible fields. The quoted field name is
   * used in the error text when a lookup fails or the view has a different class.
   */
  @UiThread
  public GoodsAdapter$GoodsHolder_ViewBinding(GoodsAdapter.GoodsHolder target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a wrong view class throws here. Every layout
    // used with GoodsHolder therefore needs all sixteen of these views.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_price, "field 'tvGoodsOrderPrice'", TextView.class);
    target.tvGoodsOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_order_status, "field 'tvGoodsOrderStatus'", TextView.class);
    target.tvGoodsBaseSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_base_size, "field 'tvGoodsBaseSize'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvGetGoods = Utils.findRequiredViewAsType(source, R.id.tv_get_goods, "field 'tvGetGoods'", TextView.class);
    target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    target.tsGoodsCartCount = Utils.findRequiredViewAsType(source, R.id.ts_goods_cart_count, "field 'tsGoodsCartCount'", TextSwitcher.class);
    target.tvGoodsSalesPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_sales_price, "field 'tvGoodsSalesPrice'", TextView.class);
    target.tvGoodsPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_price_unit, "field 'tvGoodsPriceUnit'", TextView.class);
    target.tvGoodsLimit = Utils.findRequiredViewAsType(source, R.id.tv_goods_limit, "field 'tvGoodsLimit'", TextView.class);
    target.tvGoodsHigh = Utils.findRequiredViewAsType(source, R.id.tv_goods_high, "field 'tvGoodsHigh'", TextView.class);
    target.tvGoodsLow = Utils.findRequiredViewAsType(source, R.id.tv_goods_low, "field 'tvGoodsLow'", TextView.class);
    target.tvGoodsKucun = Utils.findRequiredViewAsType(source, R.id.tv_goods_kucun, "field 'tvGoodsKucun'", TextView.class);
    target.tvHouseKucun = Utils.findRequiredViewAsType(source, R.id.tv_house_kucun, "field 'tvHouseKucun'", TextView.class);
    // The lookups from here on are optional, and a missing id yields null. That is why GoodsHolder
    // marks these fields @Nullable and reaches them inside guarded code.
    target.tvStockDown = Utils.findOptionalViewAsType(source, R.id.tv_stock_down, "field 'tvStockDown'", TextView.class);
    target.tvStockDownState = Utils.findOptionalViewAsType(source, R.id.tv_stock_down_state, "field 'tvStockDownState'", TextView.class);
    target.tvStockUp = Utils.findOptionalViewAsType(source, R.id.tv_stock_up, "field 'tvStockUp'", TextView.class);
    target.tvStockUpState = Utils.findOptionalViewAsType(source, R.id.tv_stock_up_state, "field 'tvStockUpState'", TextView.class);
    target.tvStockCurrent = Utils.findOptionalViewAsType(source, R.id.tv_stock_current, "field 'tvStockCurrent'", TextView.class);
    target.tvStockCurrentState = Utils.findOptionalViewAsType(source, R.id.tv_stock_current_state, "field 'tvStockCurrentState'", TextView.class);
    target.tvStockSuggestion = Utils.findOptionalViewAsType(source, R.id.tv_stock_suggestion, "field 'tvStockSuggestion'", TextView.class);
    target.etStockDown = Utils.findOptionalViewAsType(source, R.id.et_stock_down, "field 'etStockDown'", EditText.class);
    target.etStockUp = Utils.findOptionalViewAsType(source, R.id.et_stock_up, "field 'etStockUp'", EditText.class);
    target.etStockReal = Utils.findOptionalViewAsType(source, R.id.et_stock_real, "field 'etStockReal'", EditText.class);
    target.btStockAdjust = Utils.findOptionalViewAsType(source, R.id.bt_stock_adjust, "field 'btStockAdjust'", Button.class);
    target.tvCuxiaoInfo = Utils.findOptionalViewAsType(source, R.id.tv_cuxiao_info, "field 'tvCuxiaoInfo'", TextView.class);
    target.llCuxiao = Utils.findOptionalViewAsType(source, R.id.ll_cuxiao, "field 'llCuxiao'", LinearLayout.class);
  }

  /**
   * Drops every view reference the holder got from this binding, so the holder stops pointing at
   * the row's widgets.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.GoodsHolder target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this instance counts as spent even though the
    // local copy is still used below.
    this.target = null;

    // This mirrors the constructor's list field for field. A field added there must also be nulled
    // here.
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsOrderPrice = null;
    target.tvGoodsOrderStatus = null;
    target.tvGoodsBaseSize = null;
    target.tvGoodsCount = null;
    target.tvGetGoods = null;
    target.rlGoods = null;
    target.tsGoodsCartCount = null;
    target.tvGoodsSalesPrice = null;
    target.tvGoodsPriceUnit = null;
    target.tvGoodsLimit = null;
    target.tvGoodsHigh = null;
    target.tvGoodsLow = null;
    target.tvGoodsKucun = null;
    target.tvHouseKucun = null;
    target.tvStockDown = null;
    target.tvStockDownState = null;
    target.tvStockUp = null;
    target.tvStockUpState = null;
    target.tvStockCurrent = null;
    target.tvStockCurrentState = null;
    target.tvStockSuggestion = null;
    target.etStockDown = null;
    target.etStockUp = null;
    target.etStockReal = null;
    target.btStockAdjust = null;
    target.tvCuxiaoInfo = null;
    target.llCuxiao = null;
  }
}
