/*
 * Butter Knife binding for one search-history row. It is created through ButterKnife.bind in the
 * SearchHistoryHolder constructor, which looks up the name text, clear text and clear container in
 * the row view. unbind nulls those three fields and throws IllegalStateException if the target is
 * already cleared.
 */
package com.torsabex.management.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class SearchHistoryAdapter$SearchHistoryHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.SearchHistoryHolder target;

  @UiThread
  public SearchHistoryAdapter$SearchHistoryHolder_ViewBinding(SearchHistoryAdapter.SearchHistoryHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from item_search_history, so every inflated row must
    // contain all three views.
    target.tvHistoryName = Utils.findRequiredViewAsType(source, R.id.tv_history_name, "field 'tvHistoryName'", TextView.class);
    target.tvHistoryClear = Utils.findRequiredViewAsType(source, R.id.tv_history_clear, "field 'tvHistoryClear'", TextView.class);
    target.flClearLayout = Utils.findRequiredViewAsType(source, R.id.fl_clear_layout, "field 'flClearLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.SearchHistoryHolder target = this.target;
    // The target is nulled before the fields, so a repeated call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHistoryName = null;
    target.tvHistoryClear = null;
    target.flClearLayout = null;
  }
}
