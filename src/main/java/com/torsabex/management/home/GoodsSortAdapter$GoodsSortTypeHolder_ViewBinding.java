/*
 * Binds the sort holder's tvSortName to the R.id.tv_sort_name view when constructed and clears
 * that field on unbind.
 */
package com.torsabex.management.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class GoodsSortAdapter$GoodsSortTypeHolder_ViewBinding implements Unbinder {
  private GoodsSortAdapter.GoodsSortTypeHolder target;

  @UiThread
  public GoodsSortAdapter$GoodsSortTypeHolder_ViewBinding(GoodsSortAdapter.GoodsSortTypeHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // field name goes into the message.
    target.tvSortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'tvSortName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSortAdapter.GoodsSortTypeHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortName = null;
  }
}
