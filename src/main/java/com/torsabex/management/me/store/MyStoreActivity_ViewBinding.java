/*
 * Connects MyStoreActivity's view fields to views in its inflated layout and routes back icon taps
 * to MyStoreActivity.onClick through BackClickListener. unbind reverses this once: it nulls the
 * fields and detaches the click listener, and a second call throws because target is already null.
 */
package com.torsabex.management.me.store;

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

public class MyStoreActivity_ViewBinding implements Unbinder {
  private MyStoreActivity target;

  private View backView;

  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, and the quoted text names the
    // missing field in the message.
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.rvStores = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvStores'", RecyclerView.class);
    // The back icon is fetched as a plain View so one reference can be cast into ivBack, kept in
    // backView for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolTitle = null;
    target.rvStores = null;
    target.ivBack = null;
    target.swipeToLoadLayout = null;

    // Detaching the listener drops its references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
