/*
 * Fills the four text fields of a recent-order row holder from the row view and clears them again
 * on unbind. ButterKnife.bind, called in the holder's constructor, finds this class by the
 * holder's nested-class name plus _ViewBinding.
 */
package com.torsabex.management.me.table.recent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class RecentOrderAdapter$RecentOrderHodler_ViewBinding implements Unbinder {
  private RecentOrderAdapter.RecentOrderHodler target;

  @UiThread
  public RecentOrderAdapter$RecentOrderHodler_ViewBinding(RecentOrderAdapter.RecentOrderHodler target,
      View source) {
    this.target = target;

    // Each lookup also checks the view's type, so it fails if the id is missing or the view is not
    // a TextView.
    target.tvStorecode = Utils.findRequiredViewAsType(source, R.id.tv_storecode, "field 'tvStorecode'", TextView.class);
    target.tvFildate = Utils.findRequiredViewAsType(source, R.id.tv_fildate, "field 'tvFildate'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvApplytype = Utils.findRequiredViewAsType(source, R.id.tv_applytype, "field 'tvApplytype'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentOrderAdapter.RecentOrderHodler target = this.target;
    // Throws on a second unbind, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStorecode = null;
    target.tvFildate = null;
    target.tvTotal = null;
    target.tvApplytype = null;
  }
}
