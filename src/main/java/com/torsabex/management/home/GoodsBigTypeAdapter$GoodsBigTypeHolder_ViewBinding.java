/*
 * Connects a top-level category row holder's indicator, name text and container to the views of
 * its layout, and nulls them on unbind. All three lookups are required, so a missing id fails when
 * the holder is created. The indicator is taken as a plain View with no class check. A second
 * unbind throws because the target is cleared first.
 */
package com.torsabex.management.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class GoodsBigTypeAdapter$GoodsBigTypeHolder_ViewBinding implements Unbinder {
  private GoodsBigTypeAdapter.GoodsBigTypeHolder target;

  @UiThread
  public GoodsBigTypeAdapter$GoodsBigTypeHolder_ViewBinding(GoodsBigTypeAdapter.GoodsBigTypeHolder target,
      View source) {
    this.target = target;

    target.vBigTypeIndicator = Utils.findRequiredView(source, R.id.v_big_type_indicator, "field 'vBigTypeIndicator'");
    target.tvBigTypeName = Utils.findRequiredViewAsType(source, R.id.tv_big_type_name, "field 'tvBigTypeName'", TextView.class);
    target.llBigType = Utils.findRequiredViewAsType(source, R.id.ll_big_type, "field 'llBigType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsBigTypeAdapter.GoodsBigTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBigTypeIndicator = null;
    target.tvBigTypeName = null;
    target.llBigType = null;
  }
}
