/*
 * ButterKnife binding for one store row: it finds the name text and selection icon in the row
 * view, assigns them to the StoreHolder, and unbind clears both. StoreHolder's constructor starts
 * it through ButterKnife.bind.
 */
package com.torsabex.management.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;
import com.torsabex.management.view.CheckableImageView;

public class StoreAdapter$StoreHolder_ViewBinding implements Unbinder {
  private StoreAdapter.StoreHolder target;

  @UiThread
  public StoreAdapter$StoreHolder_ViewBinding(StoreAdapter.StoreHolder target, View source) {
    this.target = target;

    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.ivSelectStore =
        Utils.findRequiredViewAsType(source, R.id.iv_select_store, "field 'ivSelectStore'", CheckableImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StoreAdapter.StoreHolder target = this.target;
    // A repeated unbind throws, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.ivSelectStore = null;
  }
}
