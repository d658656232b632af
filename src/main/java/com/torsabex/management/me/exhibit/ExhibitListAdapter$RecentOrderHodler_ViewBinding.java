/*
 * Looks up the five text views of one list row by id and stores them in a RecentOrderHodler, and
 * unbind nulls them again. There are no click listeners here, so unbinding only clears fields.
 */
package com.torsabex.management.me.exhibit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class ExhibitListAdapter$RecentOrderHodler_ViewBinding implements Unbinder {
  private ExhibitListAdapter.RecentOrderHodler target;

  @UiThread
  public ExhibitListAdapter$RecentOrderHodler_ViewBinding(ExhibitListAdapter.RecentOrderHodler target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so a row layout
    // missing any of these ids fails when the holder is built.
    target.tvExhibitName = Utils.findRequiredViewAsType(source, R.id.tv_exhibit_name, "field 'tvExhibitName'", TextView.class);
    target.tvExhibitMoney = Utils.findRequiredViewAsType(source, R.id.tv_exhibit_money, "field 'tvExhibitMoney'", TextView.class);
    target.tvExhibitBaominTime = Utils.findRequiredViewAsType(source, R.id.tv_exhibit_baomin_time, "field 'tvExhibitBaominTime'", TextView.class);
    target.tvExhibitTime = Utils.findRequiredViewAsType(source, R.id.tv_exhibit_time, "field 'tvExhibitTime'", TextView.class);
    target.tvExhibitState = Utils.findRequiredViewAsType(source, R.id.tv_exhibit_state, "field 'tvExhibitState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitListAdapter.RecentOrderHodler target = this.target;
    // Calling unbind twice throws IllegalStateException, since target is nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvExhibitName = null;
    target.tvExhibitMoney = null;
    target.tvExhibitBaominTime = null;
    target.tvExhibitTime = null;
    target.tvExhibitState = null;
  }
}
