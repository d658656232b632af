/*
 * Fills a store row holder's single text view from its item layout and clears it again on unbind,
 * which may run only once.
 */
package com.torsabex.management.me.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class MyStoreAdapter$ServicePhoneHolder_ViewBinding implements Unbinder {
  private MyStoreAdapter.ServicePhoneHolder target;

  @UiThread
  public MyStoreAdapter$ServicePhoneHolder_ViewBinding(MyStoreAdapter.ServicePhoneHolder target,
      View source) {
    this.target = target;

    // This throws if the row layout has no tv_store_name view, and the message names the field.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreAdapter.ServicePhoneHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target already null and fails on the check above.
    this.target = null;

    target.tvStoreName = null;
  }
}
