/*
 * Looks up the activity's views by id in a source view and assigns them to its package-private
 * fields. It attaches a click listener to the back arrow, and unbind reverses both steps.
 */
package com.torsabex.management.me.exhibit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;

public class ExhibitListActivity_ViewBinding implements Unbinder {
  private ExhibitListActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's fields are nulled.
   */
  private View viewIvBack;

  @UiThread
  public ExhibitListActivity_ViewBinding(final ExhibitListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new ExhibitListViewClickListener(this, target));
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitListActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvToolTitle = null;
    target.toolbar = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;

    // Removing the listener drops its references to this binding and the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
