/*
 * Binds OrderCollectionActivity's view fields to views found in source. Clicks on the back, start
 * date, end date and store views are routed through debouncing listeners to the activity's
 * onClick. Each view is looked up by id and checked against the field's type, and the four
 * clickable views are kept so unbind can detach their listeners. unbind clears everything it set
 * and may run only once.
 */
package com.torsabex.management.me.table.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;

public class OrderCollectionActivity_ViewBinding implements Unbinder {
  private OrderCollectionActivity target;

  private View ivBackView;
  private View tvStartDateView;
  private View tvEndDateView;
  private View tvStoreView;

  @UiThread
  public OrderCollectionActivity_ViewBinding(OrderCollectionActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the activity field, kept in its own
    // field and then given its listener.
    View view;
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new TvStartDateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new TvEndDateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onClick'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    tvStoreView = view;
    view.setOnClickListener(new TvStoreClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCollectionActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's fields and removing the listeners drops the references between the
    // views, this binding and the activity.
    target.tvToolTitle = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.ivBack = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvStore = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
  }
}
