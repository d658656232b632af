/*
 * Binds the sub-category holder's single name view and clears it on unbind. The lookup is
 * required, so a layout without tv_small_type_name fails when the holder is built. A second unbind
 * throws.
 */
package com.torsabex.management.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class GoodsSmallTypeAdapter$GoodsSmallTypeHolder_ViewBinding implements Unbinder {
  private GoodsSmallTypeAdapter.GoodsSmallTypeHolder target;

  @UiThread
  public GoodsSmallTypeAdapter$GoodsSmallTypeHolder_ViewBinding(
      GoodsSmallTypeAdapter.GoodsSmallTypeHolder target, View source) {
    this.target = target;

    target.tvSmallTypeName = Utils.findRequiredViewAsType(source, R.id.tv_small_type_name, "field 'tvSmallTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSmallTypeAdapter.GoodsSmallTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind is detected.
    this.target = null;

    target.tvSmallTypeName = null;
  }
}
