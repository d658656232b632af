/*
 * Finds ExhibitCenterActivity's back arrow, title, list and swipe layout by id, stores them in the
 * activity's fields and gives the back arrow a click listener; unbind reverses all of it.
 */
package com.torsabex.management.me.exhibit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;

public class ExhibitCenterActivity_ViewBinding implements Unbinder {
  private ExhibitCenterActivity target;

  private View backView;

  @UiThread
  public ExhibitCenterActivity_ViewBinding(final ExhibitCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the inflated layout; the description
    // string names the field and method for that error message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = butterknife.internal.Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the listener from the same view after the activity's field is
    // nulled.
    backView = view;
    view.setOnClickListener(new ExhibitCenterViewClickListener(this, target));
    target.tvToolTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.swipeTarget = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitCenterActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with this exception instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolTitle = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
