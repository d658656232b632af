/*
 * Fills a report tile holder's icon and label views from its item layout and clears them on
 * unbind, which may run only once.
 */
package com.torsabex.management.me.table;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class TableCenterAdapter$TableCenterHolder_ViewBinding implements Unbinder {
  private TableCenterAdapter.TableCenterHolder target;

  @UiThread
  public TableCenterAdapter$TableCenterHolder_ViewBinding(TableCenterAdapter.TableCenterHolder target,
      View source) {
    this.target = target;

    // These lookups throw if the tile layout lacks either id, and the message names the field.
    target.ivTableImage = Utils.findRequiredViewAsType(source, R.id.iv_table_image, "field 'ivTableImage'", ImageView.class);
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tvTableName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableCenterAdapter.TableCenterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind finds target already null and fails on the check above.
    this.target = null;

    target.ivTableImage = null;
    target.tvTableName = null;
  }
}
