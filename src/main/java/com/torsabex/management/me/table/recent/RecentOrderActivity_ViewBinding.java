/*
 * Binds RecentOrderActivity's view fields from a layout root and hooks the back arrow and the
 * store label to onViewClicked through debounced listeners. unbind reverses this by clearing the
 * fields and detaching both listeners, and it may run only once.
 */
package com.torsabex.management.me.table.recent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class RecentOrderActivity_ViewBinding implements Unbinder {
  private RecentOrderActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View ivBackView;

  private View tvStoreView;

  @UiThread
  public RecentOrderActivity_ViewBinding(final RecentOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(
        new BackClickListener(this, target));
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClicked'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    tvStoreView = view;
    view.setOnClickListener(
        new StoreClickListener(this, target));
    target.rvRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'rvRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentOrderActivity target = this.target;
    // target is nulled just below, so this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolTitle = null;
    target.toolbar = null;
    target.tvStore = null;
    target.rvRecyclerview = null;

    // Detaching the listeners drops their references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
  }
}
