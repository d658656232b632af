/*
 * Looks up the four child views of one notice row and stores them on a NoticeHolder, then clears
 * them again in unbind. The lookups are required, so an item layout lacking any of these ids
 * throws during construction; no click wiring happens here, since row taps are attached by the
 * adapter.
 */
package com.torsabex.management.me.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class NoticeAdapter$NoticeHolder_ViewBinding implements Unbinder {
  private NoticeAdapter.NoticeHolder target;

  @UiThread
  public NoticeAdapter$NoticeHolder_ViewBinding(NoticeAdapter.NoticeHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    // Bound as a plain View because only its visibility is ever changed.
    target.viewIsReaded = Utils.findRequiredView(source, R.id.view_is_readed, "field 'viewIsReaded'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.NoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.llItem = null;
    target.viewIsReaded = null;
  }
}
