/*
 * Animates a cart-count change on a goods row by reusing its holder and moving its count switcher
 * from the old quantity to the new one. recordPreLayoutInformation tags a changed item that
 * carries a String payload with a CartCountChangeInfo. animateChange then sees that tag, sets the
 * switcher texts from the bound goods, and hands over to the default change handling.
 */
package com.torsabex.management.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.torsabex.management.bean.GoodsBean;

import java.util.List;

public class CartItemAnimator extends DefaultItemAnimator {

  @Override
  public boolean canReuseUpdatedViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
    // Returning true for every change keeps the same holder bound, so a change with a payload
    // updates the row in place.
    return true;
  }

  /**
   * Both kinds of change end in the default handling, which reports the holder finished. As the
   * holder is reused, no cross-fade runs.
   */
  @Override
  public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo) {
    if (preInfo instanceof CartCountChangeInfo) {
      GoodsAdapter.GoodsHolder holder = (GoodsAdapter.GoodsHolder) newHolder;
      bindCartCount(holder, holder.goods);
    }
    return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
  }

  @NonNull
  @Override
  public ItemHolderInfo recordPreLayoutInformation(@NonNull RecyclerView.State state, @NonNull RecyclerView.ViewHolder viewHolder, int changeFlags, @NonNull List<Object> payloads) {
    // A string payload on a changed item marks a cart count update
    if (changeFlags == FLAG_CHANGED) {
      for (Object payload : payloads) {
        if (payload instanceof String) {
          return new CartCountChangeInfo((String) payload).setFrom(viewHolder);
        }
      }
    }
    return super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads);
  }

  private void bindCartCount(GoodsAdapter.GoodsHolder holder, GoodsBean goods) {
    // The old value is qty minus orderCount and is shown without animation; setText then moves the
    // switcher to qty. For example, qty 12 and orderCount 4 show 8 followed by munit, then 12
    // followed by munit.
    holder.tsGoodsCartCount.setCurrentText((goods.qty - goods.orderCount) + goods.munit);
    holder.tsGoodsCartCount.setText(goods.qty + goods.munit);
  }

  public static class CartCountChangeInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {

    /**
     * The String payload found on the changed item.
     */
    public String payload;

    public CartCountChangeInfo(String payload) {
      this.payload = payload;
    }
  }
}
