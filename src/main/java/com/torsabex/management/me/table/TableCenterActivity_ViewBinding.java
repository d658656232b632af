/*
 * Connects TableCenterActivity's view fields to its layout and routes back icon taps to
 * onViewClicked through TableBackClickListener. unbind undoes both, and a second call throws
 * because the first call nulls target.
 */
package com.torsabex.management.me.table;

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

public class TableCenterActivity_ViewBinding implements Unbinder {
  private TableCenterActivity target;

  private View backView;

  @UiThread
  public TableCenterActivity_ViewBinding(final TableCenterActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is fetched as a plain View so one reference can become ivBack, be kept in
    // backView for unbind, and get the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new TableBackClickListener(this, target));
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    // swipeTarget maps to the swipe_target id; if the layout lacks that id, the lookup throws and
    // the message names this field.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolTitle = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;

    // Detaching the listener drops its references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
