/*
 * Fills TableCenterHolder's image and name views from an item_table row and nulls them again on
 * unbind.
 */
package com.torsabex.management.me.exhibit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsabex.management.R;

public class ExhibitCenterAdapter$TableCenterHolder_ViewBinding implements Unbinder {
  private ExhibitCenterAdapter.TableCenterHolder target;

  @UiThread
  public ExhibitCenterAdapter$TableCenterHolder_ViewBinding(ExhibitCenterAdapter.TableCenterHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so a layout change
    // fails at holder creation.
    target.ivTableImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_table_image, "field 'ivTableImage'", ImageView.class);
    target.tvTableName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tvTableName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitCenterAdapter.TableCenterHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTableImage = null;
    target.tvTableName = null;
  }
}
