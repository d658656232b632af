/*
 * Binds the review screen's layout to its activity in ButterKnife's generated-binding pattern. The
 * constructor finds each required view in source, assigns the activity's fields and attaches
 * debouncing listeners for back, pass and reject. unbind clears those fields and listeners. It
 * works only once per binding.
 */
package com.torsabex.management.me.exhibit.shenhe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class ExhibitShenheActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind throws at the null check.
   */
  private ExhibitShenheActivity target;

  /**
   * The click-wired views are kept so unbind can detach their listeners.
   */
  private View viewIvBack;

  private View viewBtTongguo;

  private View viewBtReback;

  @UiThread
  public ExhibitShenheActivity_ViewBinding(final ExhibitShenheActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is missing from source, and the description
    // string goes into that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new ToolbarBackListener(this, target));
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.rvStandard = Utils.findRequiredViewAsType(source, R.id.rv_standard, "field 'rvStandard'", RecyclerView.class);
    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'rvStore'", RecyclerView.class);
    target.etExhibitReason = Utils.findRequiredViewAsType(source, R.id.et_exhibit_reason, "field 'etExhibitReason'", EditText.class);
    // Pass and reject get separate listener classes, but both call target.onClick, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.bt_tongguo, "method 'onClick'");
    viewBtTongguo = view;
    view.setOnClickListener(new PassClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_reback, "method 'onClick'");
    viewBtReback = view;
    view.setOnClickListener(new RejectClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitShenheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so a repeated unbind fails fast instead of running twice.
    this.target = null;

    target.ivBack = null;
    target.tvToolTitle = null;
    target.rvStandard = null;
    target.rvStore = null;
    target.etExhibitReason = null;

    // Detaching the listeners drops the references they hold to this binding and the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtTongguo.setOnClickListener(null);
    viewBtTongguo = null;
    viewBtReback.setOnClickListener(null);
    viewBtReback = null;
  }
}
