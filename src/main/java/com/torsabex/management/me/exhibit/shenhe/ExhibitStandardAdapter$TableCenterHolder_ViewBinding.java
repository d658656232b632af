/*
 * Fills the holder's image field from its item view and clears it on unbind, in ButterKnife's
 * generated-binding pattern.
 */
package com.torsabex.management.me.exhibit.shenhe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class ExhibitStandardAdapter$TableCenterHolder_ViewBinding implements Unbinder {
  private ExhibitStandardAdapter.TableCenterHolder target;

  @UiThread
  public ExhibitStandardAdapter$TableCenterHolder_ViewBinding(
      ExhibitStandardAdapter.TableCenterHolder target, View source) {
    this.target = target;

    // Throws if the item layout lacks iv_table_image or that view is not an ImageView.
    target.ivTableImage = Utils.findRequiredViewAsType(source, R.id.iv_table_image, "field 'ivTableImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitStandardAdapter.TableCenterHolder target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTableImage = null;
  }
}
