/*
 * Binds ExhibitStoreActivity's six views by id and puts click listeners on the back arrow and the
 * period text. unbind nulls the fields, then detaches both listeners.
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

public class ExhibitStoreActivity_ViewBinding implements Unbinder {
  private ExhibitStoreActivity target;

  /**
   * Saved views let unbind remove their listeners without reading the activity's fields, which it
   * has already nulled.
   */
  private View viewIvBack;

  private View viewTvNum;

  @UiThread
  public ExhibitStoreActivity_ViewBinding(final ExhibitStoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new ExhibitStoreViewClickListener(this, target));
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // tv_num is both a field and a click target; the lookup throws if it is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onClick'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    viewTvNum = view;
    // The listener holds this binding and the activity until unbind removes it.
    view.setOnClickListener(new ExhibitStoreClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitStoreActivity target = this.target;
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
    target.tvNum = null;

    // Listeners are removed through the saved views, since the target's fields are already null at
    // this point.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvNum.setOnClickListener(null);
    viewTvNum = null;
  }
}
