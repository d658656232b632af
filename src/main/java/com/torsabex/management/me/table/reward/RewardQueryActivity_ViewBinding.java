/*
 * Binds RewardQueryActivity's six view fields from a layout root. It routes the back arrow, the
 * reward-type label and the search button to onClick through debounced listeners. The search
 * button gets no field, only a listener, so just its view is kept for unbind. unbind clears the
 * fields and detaches all three listeners, and it throws if called again.
 */
package com.torsabex.management.me.table.reward;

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
import com.torsabex.management.view.LoginEditText;

public class RewardQueryActivity_ViewBinding implements Unbinder {
  private RewardQueryActivity target;

  private View ivBackView;

  private View tvRewardTypeView;

  private View searchView;

  @UiThread
  public RewardQueryActivity_ViewBinding(final RewardQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(
        new RewardBackClickListener(this, target));
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    // findRequiredViewAsType also fails if the view it finds is not a SwipeToLoadLayout.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", LoginEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reward_type, "field 'tvRewardType' and method 'onClick'");
    target.tvRewardType = Utils.castView(view, R.id.tv_reward_type, "field 'tvRewardType'", TextView.class);
    tvRewardTypeView = view;
    view.setOnClickListener(
        new RewardTypeClickListener(this, target));
    // The description names only the method because no field is bound for this view.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(
        new SearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardQueryActivity target = this.target;
    // target is nulled just below, so this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolTitle = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.etSearch = null;
    target.tvRewardType = null;

    // Detaching the listeners drops their references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRewardTypeView.setOnClickListener(null);
    tvRewardTypeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
