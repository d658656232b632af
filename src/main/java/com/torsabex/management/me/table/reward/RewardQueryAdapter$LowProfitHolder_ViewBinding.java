/*
 * Fills the goods-name and goods-code text fields of a reward-goods row holder and clears them on
 * unbind. ButterKnife.bind, called in the holder's constructor, finds this class by the holder's
 * nested-class name plus _ViewBinding.
 */
package com.torsabex.management.me.table.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class RewardQueryAdapter$LowProfitHolder_ViewBinding implements Unbinder {
  private RewardQueryAdapter.LowProfitHolder target;

  @UiThread
  public RewardQueryAdapter$LowProfitHolder_ViewBinding(RewardQueryAdapter.LowProfitHolder target,
      View source) {
    this.target = target;

    // Fails if the row layout lacks the id or the view found is not a TextView.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_code, "field 'tvGoodsCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardQueryAdapter.LowProfitHolder target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvGoodsCode = null;
  }
}
